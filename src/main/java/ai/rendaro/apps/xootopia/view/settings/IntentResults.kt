package ai.rendaro.apps.xootopia.view.settings

import android.app.Activity
import android.content.Intent
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

// zxing-android-embedded keeps IntentResult's constructors package-private; SettingsActivity builds its results
// through these, which read the same extras of the scan's intent with the library's public parser.

@Suppress("UNUSED_PARAMETER")
fun IntentResult(
    contents: String?, formatName: String?, rawBytes: ByteArray?, orientation: Int?,
    errorCorrectionLevel: String?, barcodeImagePath: String?, originalIntent: Intent
): IntentResult = IntentIntegrator.parseActivityResult(Activity.RESULT_OK, originalIntent)

fun IntentResult(originalIntent: Intent?): IntentResult =
    IntentIntegrator.parseActivityResult(Activity.RESULT_CANCELED, originalIntent)
