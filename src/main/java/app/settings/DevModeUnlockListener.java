package app.settings;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class DevModeUnlockListener implements Preference.OnPreferenceClickListener {
    /**
     * The counter lives outside this listener and persists across clicks. This listener only
     * increments it.
     */
    public final kotlin.jvm.internal.Ref.IntRef clickCount;

    public final Preference devMode;

    public final Preference devModeDivider;

    public DevModeUnlockListener(kotlin.jvm.internal.Ref.IntRef wVar, Preference preference, Preference preference2) {
        this.clickCount = wVar;
        this.devMode = preference;
        this.devModeDivider = preference2;
    }

    // Shows the developer mode entries once the preference was clicked often enough
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        kotlin.jvm.internal.Ref.IntRef wVar = this.clickCount;
        Preference preference2 = this.devMode;
        Preference preference3 = this.devModeDivider;
        Intrinsics.checkNotNullParameter(wVar, "$numClick");
        Intrinsics.checkNotNullParameter(preference2, "$devMode");
        Intrinsics.checkNotNullParameter(preference3, "$devModeDivider");
        // The value is compared before the increment. Starting from 0, setVisible(true) is first called on
        // the twelfth click and again on every later click.
        int i2 = wVar.element;
        wVar.element = i2 + 1;
        if (i2 > 10) {
            preference2.setVisible(true);
            preference3.setVisible(true);
        }
        return false;
    }
}
