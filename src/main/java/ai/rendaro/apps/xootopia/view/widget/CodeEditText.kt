package ai.rendaro.apps.xootopia.view.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Text field for a verification code: once the text reaches the field's maximum length (its
 * maxLength), the listener gets the whole code.
 */
class CodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    interface OnTextFinishListener {
        fun onTextFinish(sequence: CharSequence, index: Int)
    }

    private var onTextFinishListener: OnTextFinishListener? = null

    fun setOnTextFinishListener(listener: OnTextFinishListener?) {
        onTextFinishListener = listener
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        val maxLength = filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()?.max ?: return
        // index: the position of the last character, which completed the code
        if (text != null && lengthAfter > lengthBefore && text.length == maxLength) {
            onTextFinishListener?.onTextFinish(text, text.length - 1)
        }
    }
}
