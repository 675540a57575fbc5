/*
 * Preference dialog listener that swaps the stock dialog for a ListPreference with the app's
 * ListDialogFragment, filled from the preference's title, entries and current value, and forwards
 * every other preference to the wrapped delegate.
 */
package app.settings;

import app.sheet.ListDialogFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import kotlin.jvm.internal.Intrinsics;

public final class ListPreferenceClickListener implements androidx.preference.PreferenceManager.OnDisplayPreferenceDialogListener {
    public final SettingsFragment fragment;

    /**
     * Handles non-list preferences; when null, those preferences get no dialog from this listener.
     */
    public final androidx.preference.PreferenceManager.OnDisplayPreferenceDialogListener delegate;

    public ListPreferenceClickListener(SettingsFragment settingsFragment, androidx.preference.PreferenceManager.OnDisplayPreferenceDialogListener delegate) {
        this.fragment = settingsFragment;
        this.delegate = delegate;
    }

    // List preferences open the app's own list dialog; the rest go to the previous listener
    @Override
    public final void onDisplayPreferenceDialog(Preference preference) {
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (preference instanceof ListPreference) {
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
            Intrinsics.checkNotNullParameter(childFragmentManager, "fragmentManager");
            ListDialogFragment.Params params = new ListDialogFragment.Params();
            ListPreference listPreference = (ListPreference) preference;
            CharSequence title = listPreference.getTitle();
            // Throws if the ListPreference has no title, before any dialog is built.
            Intrinsics.checkNotNullExpressionValue(title, "p.title");
            Intrinsics.checkNotNullParameter(title, "title");
            params.setTitle(title);
            // Entries are the shown labels; they must line up by position with the entry values
            // searched below.
            CharSequence[] entries = listPreference.getEntries();
            Intrinsics.checkNotNullExpressionValue(entries, "p.entries");
            // findIndexOfValue returns the position among entry values, e.g. value "b" in [a, b,
            // c] gives 1, and -1 when the value is null or absent; -1 is passed on unchanged.
            int selectedIndex = listPreference.findIndexOfValue(listPreference.getValue());
            // Created around the preference and installed as the dialog's item-selected callback
            // below.
            ListPreferenceChangeHandler listPreferenceChangeHandler = new ListPreferenceChangeHandler(preference);
            Intrinsics.checkNotNullParameter(entries, "items");
            Intrinsics.checkNotNullParameter(listPreferenceChangeHandler, "block");
            params.setItems(entries);
            params.setSelectedIndex(selectedIndex);
            params.setOnItemSelected(listPreferenceChangeHandler);
            ListDialogFragment listDialogFragment = new ListDialogFragment(params);
            // Shown in the child fragment manager, tagged with the dialog's own toString.
            listDialogFragment.show(childFragmentManager, listDialogFragment.toString());
        } else if (delegate != null) {
            delegate.onDisplayPreferenceDialog(preference);
        }
    }
}
