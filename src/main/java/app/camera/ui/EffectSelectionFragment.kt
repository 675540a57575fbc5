/*
 * Builds a sheet listing camera effects in a horizontal row and keeps the highlighted entry in
 * step with the activity-scoped view model's effectName flow. onCreateView reads three parallel
 * resource arrays into EffectData rows, hands them to EffectAdapter, starts ActiveEffectCollector
 * on effectName and schedules a scroll to the current effect. The adapter and the collector share
 * selectedPosition and selectedCard: the collector clears the old card and records the new index,
 * and the new card is activated either at once, if its row is laid out, or later when
 * onBindViewHolder binds that position.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.viewmodels.CameraUIViewModel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding
import app.ui.binding.RelativeCardBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class EffectSelectionFragment : HiltSheetBase() {
    lateinit var binding: RecyclerBinding

    val viewModel: CameraUIViewModel by activityViewModels()

    /**
     * Internal names in resource order, so an index here equals an adapter position; the first
     * scroll and the collector both map a name to a position with indexOf, which gives -1 for an
     * unknown name.
     */
    private lateinit var effects: List<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.fragment_effect_selection, null, false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.effect_list)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.effect_list))
        val root = view as ConstraintLayout
        binding = RecyclerBinding(root, recyclerView)
        val height = resources.getDimension(R.dimen.effect_selection_sheet_height).toInt()
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

        val dataSet = mutableListOf<EffectData>()

        val effectNames = resources.getStringArray(R.array.effect_names)
        effects = effectNames.toList()

        val effectTitles = resources.getStringArray(R.array.effect_display_names)

        val typedArray = resources.obtainTypedArray(R.array.effect_icons)

        var effectIconResId: Int

        // Mismatched lengths are only logged; the loop below still runs over every entry of
        // effectNames.
        if (effectNames.size != effectTitles.size || effectNames.size != typedArray.length()) Timber.e("Effect resources mismatched.")

        for ((i, effectName) in effectNames.withIndex()) {
            // An index that holds no resource yields the default 0.
            effectIconResId = typedArray.getResourceId(i, 0)
            dataSet.add(EffectData(effectName, effectTitles[i], effectIconResId))
        }
        // A TypedArray must be recycled once read and must not be read after this.
        typedArray.recycle()

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = EffectAdapter(dataSet)
        binding.recyclerView.adapter = adapter

        // Collection is tied to the view lifecycle: it suspends below STARTED and ends when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { viewModel.effectName.collect(ActiveEffectCollector(adapter)) }

        val activeEffectName = viewModel.effectName.value
        val activeEffectIndex = effects.indexOf(activeEffectName)

        // Scrolling is posted to the main looper 100 ms later, after this method has returned the
        // view, and only when the current name is in the list.
        if (activeEffectIndex >= 0) Handler(Looper.getMainLooper()).postDelayed(ScrollToPositionRunnable(this, activeEffectIndex), 100)

        return binding.root
    }

    data class EffectData(val name: String, val title: String, val iconResId: Int)

    class EffectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = RelativeCardBinding(
            itemView as RelativeLayout,
            itemView.findViewById<MaterialCardView>(R.id.effect_card)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.effect_card)),
            itemView.findViewById<ShapeableImageView>(R.id.effect_icon)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.effect_icon)),
            itemView.findViewById<TextView>(R.id.effect_title)
                ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.effect_title))
        ).apply { effectCard.isClickable = true }

    }

    inner class EffectAdapter(
        private val effectDataSet: List<EffectData>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * -1 means no entry is selected; the bound row whose position matches is drawn activated.
         */
        var selectedPosition = -1

        /**
         * The card currently shown activated, kept so it can be reset without a rebind.
         */
        var selectedCard: MaterialCardView? = null

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getItemCount(): Int = effectDataSet.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            LayoutInflater.from(parent.context).inflate(R.layout.effect_item, parent, false).apply {
                // Each new row starts at the rotation manager's current rotation, and an
                // EffectItemAnimator for that row runs in the view lifecycle scope.
                rotation = viewModel.rotationManager.currentRotation()
                viewLifecycleOwner.lifecycleScope.launchWhenStarted(EffectItemAnimator(this@EffectSelectionFragment, this))
            }.let { EffectViewHolder(it) }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            with(holder as EffectViewHolder) {
                with(effectDataSet[position]) {
                    binding.effectCard.setOnClickListener(EffectClickListener(this@EffectSelectionFragment, this))
                    // The selected card is activated and made unclickable; every other card is
                    // reset, since a reused holder may still carry the activated state of an
                    // earlier bind.
                    if (position == selectedPosition) {
                        selectedCard = binding.effectCard
                        (selectedCard as MaterialCardView).isActivated = true
                        binding.effectCard.isClickable = false
                    } else {
                        binding.effectCard.isActivated = false
                        binding.effectCard.isClickable = true
                    }

                    binding.effectIcon.setImageDrawable(resources.getDrawable(iconResId, null))

                    binding.effectTitle.text = title
                }
            }
        }

    }

    private inner class ActiveEffectCollector(
        private val adapter: EffectAdapter,
    ) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            // Example: when the effect moves from position 2 to 5, the card at 2 is deactivated
            // and made clickable again, and selectedPosition becomes 5.
            val newPosition = effects.indexOf(value)
            if(newPosition >= 0) {
                adapter.apply {
                    selectedPosition = -1
                    selectedCard?.isActivated = false
                    selectedCard?.isClickable = true
                    selectedCard = null
                    selectedPosition = newPosition
                }
                // The holder is null when row 5 is not laid out, such as off screen; that row is
                // activated later in onBindViewHolder, because selectedPosition was already set.
                with(binding.recyclerView.findViewHolderForAdapterPosition(newPosition) as EffectViewHolder?) {
                    if (this != null) {
                        adapter.selectedCard = binding.effectCard
                        adapter.selectedCard?.isActivated = true
                        binding.effectCard.isClickable = false
                    }

                }
            }
            // Also logged for names not in the list, with position -1.
            Timber.d("setActiveEffect: $value $newPosition")
        }
    }

    companion object {
        /**
         * Position 0, the first entry of the effect resource arrays.
         */
        const val DEFAULT_POSITION = 0
    }
}
