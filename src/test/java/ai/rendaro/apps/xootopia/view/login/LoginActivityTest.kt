/*
 * Runs LoginActivity under Robolectric against the stub backend, walking the phone code flow, the
 * area code sheet and WeChat sign-in as a user would. Each test starts the activity with the
 * enrollment preference on, goes online, then acts on the resumed fragments' views. awaitOnMain is
 * given lambdas that answer null until the wanted fragment or state appears. A new backend is made
 * for each test and stopped afterwards, when the WeChat platform info a test may set is cleared as
 * well.
 */
package ai.rendaro.apps.xootopia.view.login

import app.awaitOnMain
import app.bringOnline
import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.XooApplication
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.ToastHelper
import app.data.PreferenceStore
import app.di.AppComponent
import app.login.areacode.GetVerifyCodeFragment
import app.login.areacode.InputVerifyCodeFragment
import app.login.areacode.LoginFragment
import app.login.areacode.PhoneAreaCodeFragment
import app.player.edit.hilt.PlayerEditFragment
import app.testBackend
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * Number without country code; the tests look up the issued code and the signed-in number
     * under +86 followed by it.
     */
    private val phone = "13911112222"
    private val backend = testBackend()
    private val app = RuntimeEnvironment.getApplication() as XooApplication
    /**
     * The graph's API service, whose userFlow the tests read to see who is signed in.
     */
    private val xooService = (app.generatedComponent() as AppComponent).apiService()

    @After
    fun tearDown() {
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, null)
        backend.stop()
    }

    /** LoginActivity as the app starts it, online, against the stub backend; the phone entry shows when enrolled. */
    private fun start(): LoginFragment {
        // commit writes the flag synchronously, so it is stored before the activity reads
        // preferences.
        PreferenceStore(app).preferences.edit().putBoolean("enroll_dogfood", true).commit()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        bringOnline(app)
        // The as? cast gives null until the first fragment is a LoginFragment.
        return awaitOnMain { activity.supportFragmentManager.fragments.firstOrNull() as? LoginFragment }
    }

    /**
     * Text of the current custom toast's content view, or null when there is no toast or it has no
     * such view.
     */
    private fun toast() = ToastHelper.toast?.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString()

    /** Asks for a code for the phone number and enters [code]; answers the code entry sheet. */
    private fun enterCode(login: LoginFragment, code: (String) -> String): InputVerifyCodeFragment {
        login.binding.llPhone.performClick()
        // Tapping the phone row opens the code request sheet; the lambda answers null until that
        // sheet is resumed.
        val sheet = awaitOnMain { login.childFragmentManager.fragments.firstOrNull { it is GetVerifyCodeFragment && it.isResumed } as GetVerifyCodeFragment? }
        sheet.binding.inputField.setText(phone)
        // The submit button is clicked only once enabled, which the valid number above brings
        // about; the click sends the code request to the backend.
        awaitOnMain { sheet.binding.submitButton.takeIf { it.isEnabled } }.performClick()
        val entry = awaitOnMain { login.childFragmentManager.fragments.firstOrNull { it is InputVerifyCodeFragment && it.isResumed } as InputVerifyCodeFragment? }
        // Reads the code the backend issued for this number, passes it through code so a test can
        // alter it, and types the result.
        entry.binding.etCode.setText(code(backend.smsCode("+86$phone")!!))
        return entry
    }

    @Test
    fun phoneLoginReachesPlayerEditAndSavesNickname() {
        val login = start()
        val activity = login.requireActivity()
        // The identity lambda enters the issued code unchanged.
        enterCode(login) { it }
        val edit = awaitOnMain { activity.supportFragmentManager.fragments.firstOrNull { it is PlayerEditFragment && it.isResumed } as PlayerEditFragment? }
        assertEquals("+86$phone", xooService.userFlow.value!!.mobilePhoneNumber)
        edit.binding.etNickname.setText("Neo")
        // Completing the profile must finish the activity and leave the nickname stored on the
        // backend for this session token.
        awaitOnMain { edit.binding.tvComplete.takeIf { it.isEnabled } }.performClick()
        awaitOnMain { activity.takeIf { it.isFinishing } }
        assertEquals("Neo", backend.nicknameOf(xooService.userFlow.value!!.sessionToken))
    }

    @Test
    fun areaCodeSheetListsSearchesAndSetsTheCode() {
        val login = start()
        fun sheet() = login.childFragmentManager.fragments.firstOrNull { it is GetVerifyCodeFragment && it.isResumed } as GetVerifyCodeFragment?
        login.binding.llPhone.performClick()
        // Tapping the area code hint opens the area code list.
        awaitOnMain { sheet() }.binding.hintText.performClick()
        val areas = awaitOnMain { login.childFragmentManager.fragments.firstOrNull { it is PhoneAreaCodeFragment && it.isResumed } }.requireView()
        val rows = areas.findViewById<RecyclerView>(R.id.rv_area_code)
        awaitOnMain { rows.takeIf { it.childCount > 3 } }
        areas.findViewById<EditText>(R.id.et_search).setText("United")
        // Searching for United leaves two rows; tapping the second must set the hint to +44.
        awaitOnMain { rows.takeIf { it.childCount == 2 } }.getChildAt(1).performClick()
        assertEquals("+44", awaitOnMain { sheet() }.binding.hintText.text.toString())
    }

    @Test
    fun aNumberWithoutDigitsKeepsTheCodeButtonOffUntilTheNumberIsValid() {
        val login = start()
        login.binding.llPhone.performClick()
        val sheet = awaitOnMain { login.childFragmentManager.fragments.firstOrNull { it is GetVerifyCodeFragment && it.isResumed } as GetVerifyCodeFragment? }
        sheet.binding.inputField.setText("+")
        // A lone plus sign has no digits, so once the main looper settles the button must still be
        // off.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(sheet.binding.submitButton.isEnabled)
        sheet.binding.inputField.setText(phone)
        awaitOnMain { sheet.binding.submitButton.takeIf { it.isEnabled } }
    }

    @Test
    fun wrongCodeShowsLoginFailed() {
        // Enters a code that always differs from the issued one: 000000 becomes 111111, and any
        // other code becomes 000000.
        val entry = enterCode(start()) { if (it == "000000") "111111" else "000000" }
        awaitOnMain { toast()?.takeIf { it == app.getString(R.string.login_failed_toast) } }
        // A failed login must also clear the code field.
        assertEquals("", entry.binding.etCode.text.toString())
    }

    @Test
    fun weChatLoginWithAuthorizationSignsIn() {
        // Supplies WeChat authorization as an openid and access token; the login must finish the
        // activity and store that openid on the user.
        UMShareAPI.setPlatformInfo(SHARE_MEDIA.WEIXIN, mapOf("openid" to "wx-open-1", "accessToken" to "wx-token"))
        val login = start()
        login.binding.llWx.performClick()
        awaitOnMain { login.requireActivity().takeIf { it.isFinishing } }
        assertEquals("wx-open-1", xooService.userFlow.value!!.authWechatApp!!.openId)
    }

    @Test
    fun weChatLoginWithoutAuthorizationReportsFailure() {
        // No platform info is set here, so the login must end in the install-WeChat-first toast.
        start().binding.llWx.performClick()
        awaitOnMain { toast()?.takeIf { it == app.getString(R.string.install_wechat_first) } }
    }
}
