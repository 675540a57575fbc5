/*
 * Single-method callback handing a PolicyDialogFragment to its implementer.
 */
package app.settings;

public interface SettingsActionCallback {
    void onSettingsAction(PolicyDialogFragment policyDialogFragment);
}
