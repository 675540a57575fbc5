/*
 * Hosts an EvbeRenWebFragment full screen. On creation it sets layout-fullscreen and immersive
 * flags on the activity's window. Each view creation puts a new web fragment into the container
 * through the child fragment manager.
 */
package app.router.screens

import ai.rendaro.apps.xootopia.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import app.evberen.web.EvbeRenWebFragment

class EvbeRenHostFragment : BaseFragment() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // These flags apply to the whole activity window, not only this fragment.
    requireActivity().window.decorView.systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_main, container, false) as FragmentContainerView
    val transaction = childFragmentManager.beginTransaction()
    // Runs on every onCreateView, so a recreated view gets a fresh web fragment.
    transaction.replace(R.id.fragment_container, EvbeRenWebFragment())
    transaction.commit()
    return view
  }
}
