/*
 * Serves WebView image requests through Glide's disk cache. A matching URL is downloaded to a
 * file, and that file is returned as the response body with permissive CORS headers. Non-matching
 * URLs and any failure yield null.
 */
package app.sheet.webview

import ai.rendaro.apps.xootopia.view.widget.webview.WebViewController
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

class ImageRequestInterceptor : WebViewController.WebViewInterceptor {
    /**
     * The pattern must match the whole URL, so the URL has to end in one of the listed extensions;
     * a URL with a query string after .png does not match.
     */
    private val imagePattern: Regex =
        Regex("(https?:[^:<>\"]*/)([^:<>\"]*)(\\.((png!thumbnail)|(png)|(jpg)|(webp)|(gif)|(ico)|(svga)|(svg)))")

    override fun intercept(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()
        if (imagePattern.matches(url)) {
            try {
                val future = Glide.with(view)
                    .asFile()
                    .load(request.url)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                // Blocks the calling thread until Glide delivers the file or throws.
                val file = future.get()

                val contentType = when {
                    url.endsWith(".svga") || url.endsWith(".svg") -> "image/svg+xml"
                    url.endsWith(".ico") -> "image/vnd.microsoft.icon"
                    else -> "image/*"
                }
                return WebResourceResponse(
                    contentType,
                    "binary",
                    200,
                    "OK",
                    mapOf(
                        "access-control-allow-origin" to "*",
                        "timing-allow-origin" to "*"
                    ),
                    file.inputStream()
                )
            } catch (e: Exception) {
                return null
            }
        }
        return null
    }
}
