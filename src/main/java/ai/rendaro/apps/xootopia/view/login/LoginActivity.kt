/*
 * Hosts the login screen: onCreate inflates the layout, checks that it holds the fragment
 * container, wraps both in a CoordinatorBinding, requests edge-to-edge drawing and then places a
 * new LoginFragment in the container. The injected umengManger must be set before the later
 * callbacks run, because saved state, activity results and teardown are each passed to its
 * shareApi after the superclass has handled them.
 */
package ai.rendaro.apps.xootopia.view.login

import ai.rendaro.apps.xootopia.R
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import app.core.umeng.UMengManager
import app.ui.binding.CoordinatorBinding
import app.login.areacode.HiltComponentActivity
import app.login.areacode.LoginFragment
import javax.inject.Inject

/**
 * @Description:    登陆页面
 */
class LoginActivity : HiltComponentActivity() {

    @Inject
    lateinit var umengManger: UMengManager
    private lateinit var binding: CoordinatorBinding

    @Override
    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rootView = layoutInflater.inflate(R.layout.activity_login, null, false)
        val fragmentContainer = rootView.findViewById<FragmentContainerView>(R.id.fragment_container)
        // The layout is inflated by hand with a null parent, so a missing container is caught here
        // and reported by its resource name instead of failing later in the fragment transaction.
        if (fragmentContainer == null) {
            val resourceName = rootView.resources.getResourceName(R.id.fragment_container)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
        // ClassCastException.
        val root = rootView as CoordinatorLayout
        binding = CoordinatorBinding(root, fragmentContainer)
        setContentView(root)

        // 设置SystemUI
        window.decorView.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                )
        // Cutout mode exists only from API 28 (P), so older devices keep just the layout flags set
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.apply {
                val lp: WindowManager.LayoutParams = attributes
                // 在刘海区域显示内容
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
        // 将登陆框插入到登陆界面中
        val fragment = LoginFragment()
        // The commit is asynchronous, and on recreation this runs again and replaces any restored
        // fragment with a fresh LoginFragment.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, fragment)
            commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        umengManger.shareApi.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        umengManger.shareApi.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        umengManger.shareApi.release()
    }
}
