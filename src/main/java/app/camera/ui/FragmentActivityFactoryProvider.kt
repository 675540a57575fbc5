/*
 * Supplies, when invoked, the default view model factory of the activity hosting a fragment.
 */
package app.camera.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The activity is looked up on each call, so invoking before the fragment is attached fails
 * through requireActivity.
 */
class FragmentActivityFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
