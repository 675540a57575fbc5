/*
 * Serves .glb and .hdr requests from a BlobCache, blocking the calling thread while the lookup
 * runs on the IO dispatcher. On a miss, a first get fills the cache and its result is closed. A
 * second get then opens the stream that becomes the response body. Any exception is logged and
 * becomes a null response.
 */
package app.sheet.webview

import ai.rendaro.apps.xootopia.view.widget.webview.WebViewController
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import app.cache.BlobCache
import app.config.ConverterDispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 拦截、读取模型缓存数据
 */
class ModelRequestInterceptor @Inject constructor(
) : WebViewController.WebViewInterceptor {

    @Inject
    lateinit var blobCache: BlobCache

    override fun intercept(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url.toString()

        val isModelUrl = modelPattern.matches(url)
        return if (isModelUrl) {
            runBlocking {
                try {
                    cacheAndFetch(url)
                } catch (error: Exception) {
                    timber.log.Timber.w(error, "cache model with blobCache failed")
                    null
                }
            }
        } else null
    }

    private suspend fun cacheAndFetch(
        url: String
    ): WebResourceResponse? = withContext(ConverterDispatchers.instance.ioDispatcher) {
        // Checking has first means a cache hit needs only one get.
        val cacheExists = blobCache.has(url)

        if (!cacheExists) {
            timber.log.Timber.v("load $url with blobCache ,start fetch")
            // 未命中缓存时先拉取一次
            blobCache.get(url)?.close()
        }

        // Null from the cache yields no response; otherwise the stream is handed to
        // WebResourceResponse, which reads it from then on.
        val response = blobCache.get(url) ?: return@withContext null

        timber.log.Timber.v("load $url with blobCache success")

        WebResourceResponse(
            "application/octet-stream",
            "binary",
            200,
            "OK",
            mapOf(
                "access-control-allow-origin" to "*",
                "timing-allow-origin" to "*"
            ),
            response
        )
    }

    private val glbPattern = Regex("https?://.+\\.glb")

    /**
     * The pattern must match the whole URL, so the URL has to end in .glb or .hdr.
     */
    private val modelPattern = Regex("https?://.+\\.((glb)|(hdr))")
}
