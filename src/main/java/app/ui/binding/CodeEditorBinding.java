/*
 * Inflates the fragment_input_verify_code layout, finds each child by ID and stores the views
 * through the constructor. Several views are exposed under two field names, a descriptive one and
 * one matching the layout ID, and both refer to the same object.
 */
package app.ui.binding;

import ai.rendaro.apps.xootopia.R;
import android.view.LayoutInflater;

import ai.rendaro.apps.xootopia.view.widget.CodeEditText;

import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CodeEditorBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CodeEditText codeEditor;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final AppCompatButton tvGetCode;

  @NonNull
  public final CodeEditText etCode;

  public CodeEditorBinding(@NonNull ConstraintLayout root, @NonNull CodeEditText codeEditor,
      @NonNull ImageButton backButton, @NonNull RelativeLayout container,
      @NonNull AppCompatButton confirmButton, @NonNull TextView title,
      @NonNull TextView messageText, @NonNull TextView subtitleText) {
    this.root = root;
    this.codeEditor = codeEditor;
    this.backButton = backButton;
    this.container = container;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    // ibBack, tvGetCode and etCode alias backButton, confirmButton and codeEditor, so a change
    // made through either name affects one view.
    this.ibBack = backButton;
    this.tvGetCode = confirmButton;
    this.etCode = codeEditor;
  }

  @NonNull
  public static CodeEditorBinding inflate(@NonNull LayoutInflater inflater) {
    ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_input_verify_code, null, false);
    // Arguments follow the constructor order: et_code becomes codeEditor, ib_back backButton,
    // tv_get_code confirmButton and tv_message messageText. An ID absent from the layout yields
    // null, which is stored as is because this method makes no check.
    return new CodeEditorBinding(root, root.findViewById(R.id.et_code), root.findViewById(R.id.ib_back),
        root.findViewById(R.id.container), root.findViewById(R.id.tv_get_code), root.findViewById(R.id.tv_title),
        root.findViewById(R.id.tv_message), root.findViewById(R.id.tv_subtitle));
  }
}
