/*
 * Enables NFC foreground dispatch for one activity and reads an id and code from a tag's NDEF
 * payload. On start it fetches the adapter and builds a PendingIntent that reopens the same
 * activity as single-top. On resume it turns dispatch on, and on pause it turns dispatch off, so
 * tags arrive as new intents only while the activity is in front. parseTagIntent reads such an
 * intent.
 */
package ai.rendaro.apps.xootopia.components

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber
import javax.inject.Inject

class XooNFCHandler @Inject constructor(
    val activity: FragmentActivity
): DefaultLifecycleObserver {

    /**
     * Stays null on devices without NFC, and then the dispatch calls are skipped.
     */
    var nfcAdapter: NfcAdapter? = null
    /**
     * Set in onStart, which the lifecycle runs before onResume reads it.
     */
    lateinit var pendingIntent: PendingIntent

    init {
        activity.lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        nfcAdapter = NfcAdapter.getDefaultAdapter(activity)

        // From Android 12 the flag must be MUTABLE so the system can add the tag extras to the
        // intent.
        pendingIntent = PendingIntent
            .getActivity(activity,
                0,
                Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            )

    }

    override fun onResume(owner: LifecycleOwner) {
        nfcAdapter?.enableForegroundDispatch(activity, pendingIntent, null, null)
    }

    override fun onPause(owner: LifecycleOwner) {
        nfcAdapter?.disableForegroundDispatch(activity)
    }

    fun parseTagIntent(intent: Intent): Pair<String, String>? {
        intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)?.let { rawMessages ->
            val message = rawMessages.map {
                it as NdefMessage
            }

            // Reads only the first record of the first message, decoded as UTF-8.
            val tagText = message[0].records[0].payload.toString(Charsets.UTF_8)
            Timber.d("tag content -- ${tagText.length} chars")
            // Needs exactly three parts split on "&", otherwise the result is null. The id and
            // code are the text after the first "=" in parts two and three; for "x&id=7&otp=42"
            // that gives ("7", "42"). A part with no "=" is taken whole, because indexOf returns
            // -1 and the substring starts at 0.
            val tagDetail = tagText.split("&")
            if (tagDetail.size == 3) {
                val tagId = tagDetail[1].substring(startIndex = tagDetail[1].indexOf("=") + 1)
                Timber.d("tagID -- $tagId")
                val tagOtp = tagDetail[2].substring(startIndex = tagDetail[2].indexOf("=") + 1)
                Timber.d("tagOTP -- <redacted>")
                return Pair(tagId, tagOtp)
            }
        }
        return null
    }
}
