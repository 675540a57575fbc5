/*
 * Shows a frameless list dialog with a title and one row per item, marking the row at
 * selectedIndex. The same Params object is shared with ChoiceAdapter. Tapping a row dismisses the
 * dialog and then reports the row's position through onItemSelected.
 */
package app.sheet

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.databinding.ItemCheckableBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.di.setThrottledClickListener as setDebounceClickListener

class ListDialogFragment(private val params: Params) : DialogFragment() {

    /**
     * When the framework re-creates the fragment through this constructor, it gets a fresh Params,
     * so the dialog has no title, no rows and no callback.
     */
    constructor() : this(Params())

    class ChoiceAdapter(
        private val params: Params,
        private val inflater: LayoutInflater,
        private val fragment: ListDialogFragment
    ) : BaseAdapter() {

        override fun getCount(): Int {
            // Null items give zero rows; getItem falls back to an empty string, and every row
            // reports id 0.
            return params.items?.size ?: 0
        }

        override fun getItem(position: Int): Any {
            return params.items?.get(position) ?: ""
        }

        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Recycled rows keep their binding in the view tag, so only new rows are inflated.
            val view = convertView ?: ItemCheckableBinding.inflate(inflater, parent, false).apply {
                root.tag = this
            }.root
            (view.tag as? ItemCheckableBinding)?.let {
                it.txtTitle.text = getItem(position).toString()
                // Only the row whose position equals selectedIndex (0 by default) is marked.
                it.checkBox.isSelected = params.selectedIndex == position
            }
            // The listener is set again on every call, so a recycled row reports its current
            // position and not the one it was first built for.
            view.setDebounceClickListener {
                fragment.dismiss()
                params.onItemSelected?.invoke(position)
            }

            return view
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_FRAME, R.style.dialogThemeLight)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_list, container, false)
        val listView = view.findViewById<ListView>(R.id.list_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.list_view))
        val tvTitle = view.findViewById<TextView>(R.id.txt_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.txt_title))
        tvTitle.text = params.title
        isCancelable = true
        listView.adapter = ChoiceAdapter(params, inflater, this@ListDialogFragment)

        return view as ConstraintLayout
    }

    class Params {
        var title: CharSequence? = null
        var items: Array<CharSequence>? = null
        var selectedIndex = 0
        var onItemSelected: ((Int) -> Unit)? = null
    }
}
