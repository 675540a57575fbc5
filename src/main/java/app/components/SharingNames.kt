package app.components

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.core.umeng.TrackerCodeRequest
import app.core.umeng.UMengManager

// The names that the share code uses, joined to the classes and members that hold them.

typealias ShareItem = SharingProvider.ShareItem
typealias ShareType = SharingProvider.ShareType

fun ActivityStack.currentActivity(): FragmentActivity = currentActivity!!

fun DouYinManager.authorize(activity: Activity) = createAuthorizer(activity)

/** The UMeng tracker code for a shared link: [source] is the link, the device id the player's. */
suspend fun UMengManager.fetchTrackerCode(source: String, playerId: String?) =
    TrackerCodeRequest(this, playerId.orEmpty(), source).requestCode()

/** The current activity, as the gallery's model reads it from its holder. */
fun ActivityStack.get(): FragmentActivity = currentActivity!!
