package app.settings;

import app.sheet.ListDialogFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class ListPreferenceClickListener implements h.w.j_2.a {
    public final SettingsFragment fragment;

    /**
     * May be null. When it is, clicks on preferences that are not ListPreference are ignored.
     */
    public final h.w.j_2.a delegate;

    public ListPreferenceClickListener(SettingsFragment settingsFragment, h.w.j_2.a aVar) {
        this.fragment = settingsFragment;
        this.delegate = aVar;
    }

    // List preferences open the app's own list dialog; the rest go to the previous listener
    @Override
    public final void b(Preference preference) {
        Fragment fragment = this.fragment;
        h.w.j_2.a aVar = this.delegate;
        int i = SettingsFragment.DEFAULT_FLAGS;
        Intrinsics.e(fragment, "this$0");
        if (preference instanceof ListPreference) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.d(childFragmentManager, "childFragmentManager");
            Intrinsics.e(childFragmentManager, "fragmentManager");
            ListDialogFragment.Params params = new ListDialogFragment.Params();
            ListPreference listPreference = (ListPreference) preference;
            CharSequence title = listPreference.h_3;
            Intrinsics.d(title, "p.title");
            Intrinsics.e(title, "title");
            params.title = title;
            CharSequence[] entries = listPreference.Z;
            Intrinsics.d(entries, "p.entries");
            int selectedIndex = listPreference.L(listPreference.b0);
            // The handler is bound to the clicked preference and becomes the dialog's
            // onItemSelected below.
            ListPreferenceChangeHandler listPreferenceChangeHandler = new ListPreferenceChangeHandler(preference);
            Intrinsics.e(entries, "items");
            Intrinsics.e(listPreferenceChangeHandler, "block");
            params.items = entries;
            params.selectedIndex = selectedIndex;
            params.onItemSelected = listPreferenceChangeHandler;
            ListDialogFragment listDialogFragment = new ListDialogFragment(params, null);
            // Shown through the child fragment manager, so the dialog belongs to this settings
            // fragment. The tag is the dialog's toString().
            listDialogFragment.s(childFragmentManager, listDialogFragment.toString());
        } else if (aVar != null) {
            aVar.b(preference);
        }
    }
}
