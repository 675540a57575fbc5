/*
 * Fills the edit text with the view model's current phone number and moves the cursor to the end
 * of it.
 */
package app.login.areacode;

import android.widget.EditText;

public final class EditTextSyncRunnable implements Runnable {
  public final EditText editText;
  public final GetVerifyCodeFragment fragment;

  public EditTextSyncRunnable(EditText editText, GetVerifyCodeFragment fragment) {
    this.editText = editText;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    EditText editText = this.editText;
    GetVerifyCodeFragment fragment = this.fragment;
    int defaultModeId = GetVerifyCodeFragment.DEFAULT_MODE_ID;

    editText.setText(fragment.getViewModel().phoneNumber.getValue());
    // The selection index equals the text length, so a 10-character number places the cursor at
    // index 10, after its last character.
    editText.setSelection(fragment.getViewModel().phoneNumber.getValue().length());
  }
}
