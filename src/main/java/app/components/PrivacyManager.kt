/*
 * Gates startup work behind boolean flags held as state flows. Callers either suspend in a waitFor
 * method or hand a block to lazyInvoke, which launches it on the main thread once runSetup sees
 * the flag for the chosen DependType become true. POSTLOG_SDK, UMENG_SDK and LEANCLOUD_SDK wait on
 * privacyAllAccepted, postLogReady and umengReady in turn, so setting those flags in that order
 * releases each later stage. A flag that is already true lets waiters pass at once.
 */
package app.components

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class PrivacyManager @Inject constructor() {

    enum class DependType{
        POLICY,
        PERMISSION,
        PRIVACY_ALL,
        BUGLY_SDK,
        POSTLOG_SDK,
        UMENG_SDK,
        LEANCLOUD_SDK
    }

    private val policyAccepted: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val buglyInitComplete: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * These public flags are written only by callers; nothing in this class sets them.
     */
    val permissionGranted: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val privacyAllAccepted: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val buglyReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val postLogReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val umengReady: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * SupervisorJob keeps one failing block from cancelling the other pending ones, and every
     * block runs on the main thread; a failing block is logged.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineExceptionHandler { _, e -> Timber.e(e) })

    /**
     * Reads buglyInitComplete, so POLICY waiters and waitForPolicyAccepted are released by
     * markBuglyInitComplete or setPolicyAccepted(false), not by policyAccepted.
     */
    private val policyAcceptedState: StateFlow<Boolean> = buglyInitComplete.asStateFlow()

    /**
     * True when permission is granted and the policy is either not accepted or accepted with Bugly initialised.
     */
    private val policyPermissionOk: Flow<Boolean> = combine(policyAccepted, buglyInitComplete, permissionGranted) { pA, bugLyOk, permissionOk ->
        if (pA and !bugLyOk or !permissionOk){
            // Infix and/or bind equally and group left to right, so accepted policy, unfinished
            // Bugly and granted permission give (true and true) or false, which lands here.
            false.apply { Timber.v("CURRENT-Status:$pA|$bugLyOk|$permissionOk|->$this") }
        }else {
            // Eager sharing starts collecting at construction with initial value false, so
            // PRIVACY_ALL waiters hold until all three sources combine to true.
            true.apply { Timber.v("CURRENT-Status:$pA|$bugLyOk|$permissionOk|->$this") }
        }
    }.stateIn(scope, SharingStarted.Eagerly, false)

    fun markBuglyInitComplete(){
        buglyInitComplete.value = true
    }

    fun setPolicyAccepted(boolean: Boolean){
        policyAccepted.value = boolean
        // Declining the policy marks Bugly complete, which releases every POLICY waiter; after
        // accepting, only markBuglyInitComplete does that.
        if(!boolean){
            markBuglyInitComplete()
        }
    }

    /**
     * Suspends until the flag for dependType is true and returns that value; first returns without
     * suspending if it already is, and there is no timeout.
     */
    internal suspend fun runSetup(dependType: DependType) = when(dependType){
        DependType.PERMISSION -> {
            permissionGranted.first { it }
        }
        DependType.POLICY -> {
            policyAcceptedState.first { it }
        }
        DependType.PRIVACY_ALL -> {
            policyPermissionOk.first { it }
        }
        DependType.BUGLY_SDK -> {
            buglyReady.first { it }
        }
        DependType.POSTLOG_SDK -> {
            privacyAllAccepted.first { it }
        }
        DependType.UMENG_SDK -> {
            postLogReady.first { it }
        }
        DependType.LEANCLOUD_SDK -> {
            umengReady.first { it }
        }
    }

    /**
     * The lock covers only the launch call; each call starts its own coroutine, so duplicate calls
     * each run their block after the wait.
     */
    @Synchronized
    fun lazyInvoke(dependType: DependType, block: () -> Unit) {
        scope.launch {
            runSetup(dependType)
            block()
        }
    }

    suspend fun waitForPolicyAccepted(){
        policyAcceptedState.first { it }
    }

    suspend fun waitForPrivacyOK(){
        policyPermissionOk.first { it }
    }

    // The names that callers use for these members.
    suspend fun waitForPrivacyOk() = waitForPrivacyOK()

    suspend fun waitForPermissionGranted(): Boolean = permissionGranted.waitForPermissionGranted()

    fun runWhenAccepted(dependType: DependType, block: () -> Unit) = lazyInvoke(dependType, block)

    /**
     * Waits on buglyReady, the same flag as BUGLY_SDK; markBuglyInitComplete sets a different flag
     * and does not release this.
     */
    suspend fun waitForBuglyInitComplete(){
        buglyReady.first { it }
    }
}
