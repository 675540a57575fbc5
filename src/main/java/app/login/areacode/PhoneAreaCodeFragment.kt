package app.login.areacode

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.LoginViewModel
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.setThrottledClickListener
import app.sheet.InputBottomSheetDialog
import app.ui.binding.SearchBinding
import app.ui.binding.TwoTextBinding
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * Bottom sheet that lists supported areas with their dialing codes, lets the user filter them by
 * area name, and writes the chosen code into the activity-scoped login view model.
 */
class PhoneAreaCodeFragment : InputBottomSheetDialog() {
    /**
     * Assigned in onCreateView before any listener or coroutine uses it.
     */
    private lateinit var binding: SearchBinding

    /**
     * Filled by the loading coroutine in onCreateView as (area name, code) pairs; the search
     * watcher checks isInitialized before reading it, because typing can happen before loading
     * finishes.
     */
    private lateinit var areaCodeFullList : List<Pair<String, String>>

    /**
     * Scoped to the hosting activity, so the area code set here can be read by other fragments of
     * that activity.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    inner class AreaCodeViewHolder(val binding: TwoTextBinding): RecyclerView.ViewHolder(binding.root){
        init {
            // The code is read back from the displayed secondary text rather than from the list,
            // so onBindViewHolder must keep putting the code, the pair's second value, into
            // secondaryText. Dismissing afterwards also triggers onDismiss.
            binding.root.setThrottledClickListener{
                val areaCode = binding.secondaryText.text.toString()
                viewModel.areaCode.value = areaCode
                dismiss()
            }
        }
    }

    inner class AreaCodeAdapter: ListAdapter<Pair<String, String>, AreaCodeViewHolder>(object: DiffUtil.ItemCallback<Pair<String, String>>(){
        override fun areItemsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) =
            oldItem.first == newItem.first && oldItem.second == newItem.second

        override fun areContentsTheSame(oldItem: Pair<String, String>, newItem: Pair<String, String>) =
            oldItem.first == newItem.first
    }){
        override fun onBindViewHolder(holder: AreaCodeViewHolder, position: Int) {
            Timber.d("bind holder")
            val data = getItem(position)
            // The area name goes in primaryText and is what the search filter matches against.
            holder.binding.primaryText.text = data.first
            holder.binding.secondaryText.text = data.second
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaCodeViewHolder {
            Timber.d("create holder")
            // The item layout's root must be a ConstraintLayout, or the cast when the binding is
            // built throws ClassCastException.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_area_code, parent, false)
            val tvArea = view.findViewById<AppCompatTextView>(R.id.tv_area)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_area))
            val tvCode = view.findViewById<AppCompatTextView>(R.id.tv_code)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_code))
            return AreaCodeViewHolder(
                TwoTextBinding(view as ConstraintLayout, tvArea, tvCode)
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_get_phone_area_code, container, false)
        val etSearch = view.findViewById<AppCompatEditText>(R.id.et_search)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.et_search))
        val ibClose = view.findViewById<AppCompatImageButton>(R.id.ib_close)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.ib_close))
        val rvAreaCode = view.findViewById<RecyclerView>(R.id.rv_area_code)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rv_area_code))
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        binding = SearchBinding(view as ConstraintLayout, etSearch, ibClose, rvAreaCode)
        // The sheet's height is fixed from a dimension resource; the float is truncated by toInt,
        // so 320.7 px becomes 320.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimension(R.dimen.phone_login_fragment_height).toInt()
        )

        binding.ibClose.setThrottledClickListener {
            dismiss()
        }

        val adapter = AreaCodeAdapter()
        // keep watch on search change
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(data: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(data: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit launches a coroutine that runs only once the fragment is at least STARTED,
            // then swaps the adapter's list.
            override fun afterTextChanged(data: Editable?) {
                lifecycleScope.launchWhenStarted {
                    Timber.d("on text change $data")
                    val filter = data?.toString()
                    // an empty list is shown until the full list has been created
                    val list = suspendCancellableCoroutine<List<Pair<String, String>>> { continuation ->
                        if (this@PhoneAreaCodeFragment::areaCodeFullList.isInitialized) {
                            if (filter == null) {
                                continuation.resume(areaCodeFullList)
                            } else {
                                // The match is case-sensitive and only checks the area name. For
                                // example, typing " Can " trims to "Can" and keeps names
                                // containing "Can", while an empty query keeps every entry.
                                continuation.resume(areaCodeFullList.filter { pair -> pair.first.contains(filter.trim()) }.toList())
                            }
                        } else {
                            continuation.resume(emptyList())
                        }
                    }
                    adapter.submitList(list)
                }
            }
        })

        binding.rvAreaCode.adapter = adapter
        binding.rvAreaCode.layoutManager = LinearLayoutManager(requireContext())

        // Loads the full list once the fragment is STARTED, then shows it unfiltered, even if a
        // filter was typed earlier.
        lifecycleScope.launchWhenStarted {
            val supportedArea = resources.getStringArray(R.array.supported_area)
            val supportedAreaCode = resources.getStringArray(R.array.supported_area_code)
            // The two resource arrays are paired by position, so their lengths must match;
            // otherwise an IllegalArgumentException is thrown inside this coroutine.
            require(supportedArea.size == supportedAreaCode.size) { "area size not equal to area code size" }

            // Entry i of supported_area is paired with entry i of supported_area_code; with areas
            // ["A", "B"] and codes ["+1", "+2"] the list is [("A", "+1"), ("B", "+2")].
            areaCodeFullList = supportedArea.mapIndexed { index, s ->
                s to supportedAreaCode[index]
            }.toList()

            Timber.d("create full list:$areaCodeFullList")

            adapter.submitList(areaCodeFullList)
        }


        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Requires the parent fragment to be a LoginFragment; otherwise this cast throws
        // ClassCastException.
        val loginFragment = parentFragment as LoginFragment
        // The prefetch number is cleared only when the verify fragment already has an arguments
        // bundle. The verify fragment is then shown again on every dismissal, whether it came from
        // picking a code or from pressing close.
        loginFragment.verifyCodeFragment.arguments?.putString("prefetch_phone_number", null)
        loginFragment.verifyCodeFragment.show(loginFragment.childFragmentManager, "PhoneLogin")
    }
}
