/*
 * Requests Android runtime permissions from a suspend function, turning activity-result callbacks
 * into channel receives. Denial times are stored per permission in default shared preferences. The
 * system dialog is shown again only when every stored denial is old enough; otherwise, or after a
 * fresh denial, the caller may be sent to the app's settings screen. The rationale callbacks
 * receive a Continuation and must resume it with true to go on or false to stop.
 */
package app.components

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import kotlinx.coroutines.channels.Channel
import javax.inject.Inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Both launchers are registered in the constructor, so AndroidX requires an instance to be created
 * before the activity reaches STARTED.
 */
class Permissions @Inject constructor(val activity: FragmentActivity) {
    private val prefs = PreferenceManager.getDefaultSharedPreferences(activity)
    private val permissionsChannel by lazy { Channel<Map<String, Boolean>>() }
    private val activityResultChannel by lazy { Channel<ActivityResult>() }
    private val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), permissionsChannel::trySend)
    private val settingsLauncher: ActivityResultLauncher<Intent> =
        activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), activityResultChannel::trySend)

    /** The form the camera screen calls: the permissions one by one, onDenied shows the settings rationale. */
    suspend fun requestPermissions(
        vararg permissions: String,
        onDenied: ((Continuation<Boolean>) -> Unit)?,
        showRationale: ((Continuation<Boolean>) -> Unit)?
    ): Boolean = request(arrayOf(*permissions), onDenied, showRationale)

    /**
     * Returns true only when every permission ends up granted; a null showRationale skips that
     * prompt, and a null settings callback means there is no settings fallback.
     */
    suspend fun request(
        permissions: Array<String>,
        showSettingsRationale: ((Continuation<Boolean>) -> Unit)?,
        showRationale: ((Continuation<Boolean>) -> Unit)?
    ): Boolean {
        val editor = prefs.edit()
        var allGranted = true
        // A granted permission loses its stored denial time, so a later revocation is treated as
        // never denied.
        permissions.forEach { permission ->
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                editor.remove("key_permission_v2:$permission")
            } else {
                allGranted = false
            }
        }
        editor.apply()
        if (allGranted) {
            return true
        }
        // Ask the system again only when every permission was last denied at least two days (in ms) ago
        val checkedAt = System.currentTimeMillis()
        // A missing key reads as -1, so the difference is checkedAt + 1 and passes; a denial
        // stamped one day ago fails it, which sends control straight to the settings branch with
        // denied true.
        val rtn = permissions.all { checkedAt - prefs.getLong("key_permission_v2:$it", -1L) >= 172800000L }
        var denied = !rtn
        if (rtn) {
            // suspendCoroutine hands the callback a Continuation and suspends until it is resumed;
            // false aborts before the system dialog.
            if (showRationale != null && !suspendCoroutine(showRationale)) {
                return false
            }
            permissionsLauncher.launch(permissions)
            val readyToProcess = permissionsChannel.receive()
            val now = System.currentTimeMillis()
            readyToProcess.forEach { (permission, granted) ->
                if (granted) {
                    editor.remove("key_permission_v2:$permission")
                } else {
                    denied = true
                    editor.putLong("key_permission_v2:$permission", now)
                }
            }
            editor.apply()
            // An empty result map with no denials falls through to the final return false.
            if (!denied && readyToProcess.isNotEmpty()) {
                return true
            }
        }
        if (denied && showSettingsRationale != null) {
            if (!suspendCoroutine(showSettingsRationale)) {
                return false
            }
            // Picks the first of app details settings, app info or general settings, trying the
            // first two only if a system activity can handle them.
            val intent = run {
                val settingsUri = Uri.fromParts("package", activity.packageName, null)
                var intent =
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply { data = settingsUri }
                if (activity.packageManager.queryIntentActivities(
                        intent, PackageManager.MATCH_SYSTEM_ONLY
                    ).isEmpty()
                ) {
                    intent = Intent("android.intent.action.SHOW_APP_INFO").apply { data = settingsUri }
                    if (activity.packageManager.queryIntentActivities(
                            intent, PackageManager.MATCH_SYSTEM_ONLY
                        ).isEmpty()
                    ) {
                        intent = Intent(Settings.ACTION_SETTINGS)
                    }
                }
                return@run intent
            }
            settingsLauncher.launch(intent)
            // The ActivityResult itself is ignored; it only signals that the user came back, after
            // which grants are checked directly.
            activityResultChannel.receive()
            val now = System.currentTimeMillis()
            allGranted = true
            permissions.forEach { permission ->
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false
                    // An existing stamp is kept, so the waiting period still counts from the first
                    // recorded denial.
                    if (!prefs.contains("key_permission_v2:$permission")) {
                        editor.putLong("key_permission_v2:$permission", now)
                    }
                    return@forEach
                }
                editor.remove("key_permission_v2:$permission")
            }
            editor.apply()
            return allGranted
        }
        return false
    }
}
