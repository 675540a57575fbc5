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

    public DevModeUnlockListener(kotlin.jvm.internal.Ref.IntRef clickCount, Preference devMode, Preference devModeDivider) {
        this.clickCount = clickCount;
        this.devMode = devMode;
        this.devModeDivider = devModeDivider;
    }

    // Shows the developer mode entries once the preference was clicked often enough
    @Override
    public final boolean onPreferenceClick(Preference preference) {
        Intrinsics.checkNotNullParameter(clickCount, "$numClick");
        Intrinsics.checkNotNullParameter(devMode, "$devMode");
        Intrinsics.checkNotNullParameter(devModeDivider, "$devModeDivider");
        // The value is compared before the increment. Starting from 0, setVisible(true) is first called on
        // the twelfth click and again on every later click.
        int previousClicks = clickCount.element;
        clickCount.element = previousClicks + 1;
        if (previousClicks > 10) {
            devMode.setVisible(true);
            devModeDivider.setVisible(true);
        }
        return false;
    }
}
