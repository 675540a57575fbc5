/*
 * Backs a phone and third-party login screen. The UI writes the area code and number into two
 * state flows, and canGetCode combines them with a requesting flag, checking the number with
 * libphonenumber to decide whether a code may be requested. Code requests, phone binding and phone
 * sign-in go through the user repository's service on an IO dispatcher, while platform login
 * authorizes through UMeng or DouYin. updatePlayerForPlatform reads auth data that a platform
 * login leaves in the user state, so it throws unless a matching login has completed first.
 */
package ai.rendaro.apps.xootopia.viewmodels

import ai.rendaro.apps.xootopia.openapi.dto.PlayerDto
import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.components.NetworkMonitor
import app.components.XooService
import app.config.ConverterDispatchers
import app.data.PlayerRepository
import app.data.UserRepository
import app.components.BindPhoneCoroutine
import app.components.SignInPhoneCoroutine
import app.components.sendBindPhoneCode
import app.components.sendSmsLoginCode
import app.data.LoginWithUMengCoroutine
import app.login.areacode.LoginPlatform
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class LoginViewModel @Inject constructor(
    val playerRepository: PlayerRepository,
    val userRepository: UserRepository,
    private val networkMonitor: NetworkMonitor,
) : ViewModel() {

    private val _phoneNumber = MutableStateFlow("")
    private val _areaCode = MutableStateFlow("")
    /**
     * Exposes the mutable flow itself so the UI can write the number; phoneNumberFlow is a
     * read-only view of the same state.
     */
    @JvmField val phoneNumber = _phoneNumber
    val areaCode = _areaCode
    private val _requesting = MutableStateFlow(false)

    val phoneNumberFlow = _phoneNumber.asStateFlow()
    val areaCodeFlow = _areaCode.asStateFlow()

    /**
     * A single instance reused by every validity check, with its country code and national number
     * overwritten each time.
     */
    private val parsedPhoneNumber: Phonenumber.PhoneNumber = Phonenumber.PhoneNumber()

    /**
     * Shared eagerly, so it starts at false and is recomputed whenever the area code, the number
     * or the requesting flag changes.
     */
    val canGetCode = combine(_areaCode, _phoneNumber, _requesting, ::canGetCodeFor)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)


    /**
     * While the flag is true, canGetCode yields false whatever the fields hold.
     */
    fun setRequesting(boolean: Boolean) {
        _requesting.value = boolean
    }

    /**
     * Example: code "+1" and number "555-0100" become 1 and 5550100 before the validity check;
     * leading zeros in the number are lost in the conversion to Long.
     */
    private suspend fun canGetCodeFor(code: String, number: String, requesting: Boolean): Boolean {
        // a set flag or an empty field blocks requesting a code; otherwise the number must be valid
        if (requesting || code.isEmpty() || number.isEmpty()) return false
        // normalizeDigitsOnly drops non-digits, so input with no digits, or with more digits
        // than Int or Long can hold, cannot be converted and is treated as not valid.
        val countryCode = PhoneNumberUtil.normalizeDigitsOnly(code).toIntOrNull() ?: return false
        val nationalNumber = PhoneNumberUtil.normalizeDigitsOnly(number).toLongOrNull() ?: return false
        // The continuation resumes inside the block, so the check runs synchronously on the
        // collecting thread and never actually suspends.
        return suspendCancellableCoroutine { continuation ->
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            parsedPhoneNumber.setCountryCode(countryCode)
            parsedPhoneNumber.setNationalNumber(nationalNumber)
            continuation.resume(phoneNumberUtil.isValidNumber(parsedPhoneNumber))
        }
    }

    /**
     * Requests a bind-phone code, not a login code, off the main thread.
     */
    suspend fun sendVerifyCode(phone: String) {
        val xooService = userRepository.xooService
        withContext(ConverterDispatchers.ioDispatcher) {
            xooService.requestBindPhoneCode(phone)
        }
    }

    /**
     * Passes its argument as the phone to the SMS login code request.
     */
    suspend fun verifyCode(verify: String) {
        val xooService = userRepository.xooService
        withContext(ConverterDispatchers.ioDispatcher) {
            xooService.requestSmsLoginCode(verify)
        }
    }


    /**
     * Runs the bind call on the IO dispatcher and returns once it completes.
     */
    suspend fun bindPhone(phone: String, code: String) {
        val xooService = userRepository.xooService
        withContext(ConverterDispatchers.ioDispatcher) {
            BindPhoneCoroutine(xooService, phone, code).bindPhone()
        }
    }

    /**
     * Fails fast with IOException when offline. WEIXIN and QQ authorize through UMeng, then
     * refresh the current player and return null. DOUYIN instead waits for the first non-null user
     * state and returns its DouYin mobile number, which may be null, without refreshing the
     * player.
     */
    suspend fun loginWithPlatform(activity: Activity, platform: LoginPlatform): String? {
        if (!networkMonitor.isConnected) throw IOException("no network available")
        when (platform) {
            LoginPlatform.WEIXIN, LoginPlatform.QQ -> {
                // Throws NullPointerException if the platform carries no share media.
                val shareMedia = platform.shareMedia!!
                withContext(ConverterDispatchers.ioDispatcher) {
                    userRepository.authorizeWithUMeng(shareMedia, activity)
                }
            }

            LoginPlatform.DOUYIN -> {
                userRepository.loginWithDouYin(activity)
                val userDto = userRepository.userState.filterNotNull().first()
                return userDto.authDouYin?.mobilePhoneNumber
            }
        }
        playerRepository.getCurrentPlayer()
        return null
    }

    suspend fun signUpOrLoginByPhone(
        phoneNumName: String,
        verifyCode: String
    ): PlayerDto {
        val xooService = userRepository.xooService
        // Uses Dispatchers.IO directly rather than the converter dispatcher used by the other
        // calls here.
        withContext(Dispatchers.IO) {
            xooService.signInByPhone(phoneNumName, verifyCode)
        }

        // Suspends until the repository's player flow yields a non-null player, and returns that
        // player.
        return playerRepository.player.filterNotNull().first()
    }

    /**
     * Copies the nickname and avatar from the platform's auth data into the player. UMeng supplies
     * figureUrl, DouYin supplies avatar, and missing auth data throws IllegalStateException.
     */
    suspend fun updatePlayerForPlatform(platform: LoginPlatform) {
        val (name, avatar) = when (platform) {
            LoginPlatform.WEIXIN, LoginPlatform.QQ -> {
                userRepository.userState.filterNotNull().first().authUMeng?.let {
                    it.nickname to it.figureUrl
                } ?: throw IllegalStateException("umeng auth data not found")

            }

            LoginPlatform.DOUYIN -> {
                userRepository.userState.filterNotNull().first().authDouYin?.let {
                    it.nickname to it.avatar
                } ?: throw IllegalStateException("douyin auth data not found")
            }
        }
        playerRepository.ifUpdateCurrentInitial(name, avatar)
    }


}

/**
 * Thin wrappers that let the calls above read as members of the service and repository.
 */
private suspend fun XooService.requestBindPhoneCode(phone: String) = sendBindPhoneCode(this, phone)

private suspend fun XooService.requestSmsLoginCode(phone: String) = sendSmsLoginCode(this, phone)

private suspend fun XooService.signInByPhone(phone: String, code: String) = SignInPhoneCoroutine(this, phone, code).run()

private suspend fun UserRepository.authorizeWithUMeng(platform: SHARE_MEDIA, activity: Activity) =
    LoginWithUMengCoroutine(platform, this, activity)()
