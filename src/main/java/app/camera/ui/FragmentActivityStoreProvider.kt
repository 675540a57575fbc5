/*
 * Supplies, when invoked, the view model store of the activity hosting a fragment.
 */
package app.camera.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * View models from this store are shared with the activity and its other fragments.
 */
class FragmentActivityStoreProvider(private val fragment: Fragment): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
