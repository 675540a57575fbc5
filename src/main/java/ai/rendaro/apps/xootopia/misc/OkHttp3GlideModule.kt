/*
 * Glide app module that gives image loads over GlideUrl a dedicated OkHttp client with long
 * timeouts and connection retry, leaving other Glide options at their defaults.
 */
package ai.rendaro.apps.xootopia.misc

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import okhttp3.OkHttpClient
import java.io.InputStream
import java.util.concurrent.TimeUnit

// Loads GlideUrl requests through an OkHttp client.
@GlideModule
class OkHttp3GlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {}

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val okHttpBuilder = OkHttpClient.Builder()
        okHttpBuilder.connectTimeout(10, TimeUnit.MINUTES)
        okHttpBuilder.readTimeout(10, TimeUnit.MINUTES)
        okHttpBuilder.retryOnConnectionFailure(true)
        // replace, unlike append, drops Glide's existing GlideUrl loaders so all such loads use
        // this client; a stalled server may hold a load ten minutes per connect or read.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpBuilder.build())
        )
    }
}
