/*
 * Applies a BannerConfig to a banner inflated from a stub: it sets the title, description and
 * button label, and wires the button to finish the activity.
 */
package app.camera.ui

import ai.rendaro.apps.xootopia.R
import ai.rendaro.apps.xootopia.view.web.BannerConfig
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di.setThrottledClickListener

class BannerConfigCoroutine(
    private val fragment: CameraControlFragment,
) : suspend (BannerConfig) -> Unit {
    override suspend fun invoke(config: BannerConfig) {
        // The stub has a ViewGroup parent only until inflate() replaces it, so the first config is
        // applied and later ones are skipped.
        if (fragment.binding.bannerStub.parent is ViewGroup) {
            val banner = fragment.binding.bannerStub.inflate()
            // Binds the inflated banner views; fails with the id of the first missing one
            var missingId = R.id.btn_buy
            val btnBuy = banner.findViewById<AppCompatButton>(R.id.btn_buy)
            if (btnBuy != null) {
                banner as ConstraintLayout
                missingId = R.id.txt_description
                val txtDescription = banner.findViewById<AppCompatTextView>(R.id.txt_description)
                if (txtDescription != null) {
                    missingId = R.id.txt_title
                    val txtTitle = banner.findViewById<AppCompatTextView>(R.id.txt_title)
                    if (txtTitle != null) {
                        txtTitle.text = config.title
                        txtDescription.text = config.desc
                        btnBuy.text = config.buttonLabel
                        // A null or blank label hides the button, but its click listener is still
                        // set.
                        btnBuy.visibility = if (config.buttonLabel.isNullOrBlank()) View.GONE else View.VISIBLE
                        btnBuy.setThrottledClickListener(FinishOnClickListener(fragment))
                        return
                    }
                }
            }
            // missingId is set just before each lookup, so it names the view that came back null;
            // for example, with btn_buy and txt_description found but txt_title absent, the
            // message names txt_title.
            val resourceName = banner.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
