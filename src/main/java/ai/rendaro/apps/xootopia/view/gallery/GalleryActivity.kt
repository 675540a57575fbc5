/*
 * Hosts the gallery screen. onCreate sets up the window, binds the layout by hand, and adds one
 * fragment chosen by the launch mode. While the activity is started, the view model's gallery item
 * list is collected to show or hide binding.content. The current index is written under
 * "current_position" in onSaveInstanceState and read back in onCreate. NFC tag intents are handed
 * to xooNFCHandler and, when parsed, passed on to the web repository. The share API receives
 * activity results and saved state, and is released in onDestroy.
 */
package ai.rendaro.apps.xootopia.view.gallery

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.components.XooNFCHandler
import ai.rendaro.apps.xootopia.viewmodels.GalleryViewModel
import app.base.gallery.GalleryActivityBase
import app.core.umeng.UMengManager
import app.di.showToast as showToastFromResource
import app.gallery.fragments.GalleryImagePagerFragment
import app.gallery.fragments.GalleryListFragment
import app.ui.binding.DualLayoutBinding
import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

@AndroidEntryPoint
class GalleryActivity : GalleryActivityBase() {

    @Inject
    lateinit var umengManager: UMengManager

    @Inject
    lateinit var xooNFCHandler: XooNFCHandler

    /**
     * Assigned in onCreate before the flow collection starts, because EmptyStateCollector reads it
     * on every emission.
     */
    private lateinit var binding: DualLayoutBinding
    private val viewModel: GalleryViewModel by ViewModelLazy(
        GalleryViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })
    private var previewUri: String? = null

    /**
     * Created with the activity and used as the fragment for every mode except the one with
     * ordinal 2.
     */
    private val emptyFragment = GalleryListFragment()
    private var mode: GalleryViewModel.Mode = GalleryViewModel.Mode.NORMAL

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go to the base class first, then to the share API, so both see each result.
        umengManager.shareApi.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("onCreate")
        super.onCreate(savedInstanceState)
        with(window) {
            decorView.systemUiVisibility = 0x700
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
        }

        // Bind the views by hand; the first required view that is missing is reported by name
        val root = layoutInflater.inflate(R.layout.activity_gallery, null, false)
        val fragmentContainer = root.findViewById<FrameLayout>(R.id.fragment_container)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.fragment_container))
        val galleryEmpty = root.findViewById<ConstraintLayout>(R.id.gallery_empty)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gallery_empty))
        val galleryEmptyIcon = root.findViewById<ImageView>(R.id.gallery_empty_icon)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.gallery_empty_icon))

        // The inflated root is cast to ConstraintLayout, so a different root type in the layout
        // throws ClassCastException here.
        binding = DualLayoutBinding(root as ConstraintLayout, fragmentContainer, galleryEmpty, galleryEmptyIcon).also {
            setContentView(it.root)
        }

        // Collection is suspended while the activity is not started, so visibility updates only
        // happen while it is visible.
        lifecycleScope.launchWhenStarted { viewModel.galleryItems.collect(EmptyStateCollector(this@GalleryActivity)) }
        // On recreation only the index is restored and the method returns, so no second fragment
        // is added on top of the restored one.
        if (savedInstanceState != null) {
            viewModel.currentIndex = savedInstanceState.getInt("current_position", DEFAULT_INDEX)
            return
        }
        if (intent != null) {
            // A missing extra falls back to NORMAL, but a name that matches no Mode makes valueOf
            // throw IllegalArgumentException.
            mode = intent.getStringExtra("mode")?.let { GalleryViewModel.Mode.valueOf(it) } ?: GalleryViewModel.Mode.NORMAL
            previewUri = intent.getStringExtra("preview_uri")
        }

        // The fragment is tagged with the mode name, and its arguments carry the same mode and
        // preview URI the activity read.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container,
            when (mode.ordinal) {
                // The mode with ordinal 2 gets its own fragment, all others share emptyFragment
                2 -> GalleryImagePagerFragment()
                else -> emptyFragment
            }.apply {
                arguments = Bundle().apply {
                    putString("mode", mode.name)
                    putString("preview_uri", previewUri)
                }
            }, mode.name).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        umengManager.shareApi.release()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Other intent actions are ignored.
        if (NfcAdapter.ACTION_NDEF_DISCOVERED == intent.action) {
            // A null parse result shows the unsupported-tag toast, and a non-null one is sent to
            // goEntitlementByNFC once the activity is started.
            xooNFCHandler.parseTagIntent(intent)?.let {
                lifecycleScope.launchWhenStarted { viewModel.webRepository.goEntitlementByNFC(it) }
            } ?: showToastFromResource(R.string.tag_is_not_supportted)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored after the super call under the key onCreate reads. If the key is missing,
        // DEFAULT_INDEX (0) is used.
        outState.putInt("current_position", viewModel.currentIndex)
        umengManager.shareApi.onSaveInstanceState(outState)
    }

    /**
     * Holds the activity only to reach its binding. For example, an empty list makes content
     * VISIBLE, and a list with one item makes it GONE.
     */
    private class EmptyStateCollector(private val activity: GalleryActivity) : FlowCollector<List<Any>> {
        override suspend fun emit(value: List<Any>) {
            activity.binding.content.visibility = if (value.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
