package app.settings;

import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class DevModeUnlockListener implements Preference.d {
    /**
     * The counter lives outside this listener and persists across clicks. This listener only
     * increments it.
     */
    public final c.y.c.w clickCount;

    public final Preference devMode;

    public final Preference devModeDivider;

    public DevModeUnlockListener(c.y.c.w wVar, Preference preference, Preference preference2) {
        this.clickCount = wVar;
        this.devMode = preference;
        this.devModeDivider = preference2;
    }

    // Shows the developer mode entries once the preference was clicked often enough
    @Override
    public final boolean a(Preference preference) {
        c.y.c.w wVar = this.clickCount;
        Preference preference2 = this.devMode;
        Preference preference3 = this.devModeDivider;
        int i = SettingsFragment.DEFAULT_FLAGS;
        Intrinsics.e(wVar, "$numClick");
        Intrinsics.e(preference2, "$devMode");
        Intrinsics.e(preference3, "$devModeDivider");
        // The value is compared before the increment. Starting from 0, H(true) is first called on
        // the twelfth click and again on every later click.
        int i2 = wVar.a;
        wVar.a = i2 + 1;
        if (i2 > 10) {
            preference2.H(true);
            preference3.H(true);
        }
        return false;
    }
}
