/*
 * Holds app-wide settings: values run through decodeConfig when the object initialises, plus fixed
 * service addresses and page paths. Kotlin initialises the properties and the init block in
 * declaration order on the first access to AppConfig.
 */
package app.config

import android.util.Base64

object AppConfig {
    val firstHiddenConfig = decodeConfig("")
    val secondHiddenConfig = decodeConfig("")
    val thirdHiddenConfig = decodeConfig("")
    val fourthHiddenConfig = decodeConfig("")
    val fifthHiddenConfig = decodeConfig("")
    val appId = decodeConfig("")
    val seventhHiddenConfig = decodeConfig("")
    val partnerId = decodeConfig("")

    init {
        // 解码结果未被保存
        decodeConfig("")
    }

    val tenthHiddenConfig = decodeConfig("")
    val eleventhHiddenConfig = decodeConfig("")
    val twelfthHiddenConfig = decodeConfig("")

    // Hidden values that callers read by name; like the ones above, they are not given here.
    val posthogApiKey = decodeConfig("")
    val U_MENG_APP_ID = decodeConfig("")
    val QQ_APP_ID = decodeConfig("")
    val QQ_APP_SECRET = decodeConfig("")
    val WECHAT_APP_ID = decodeConfig("")
    val WECHAT_APP_SECRET = decodeConfig("")
    val DOUYIN_CLIENT_KEY = decodeConfig("")
    val leanCloudAppId = decodeConfig("")
    val leanCloudAppKey = decodeConfig("")
    val leanCloudServerUrl = decodeConfig("")

    val posthogUrl = "https://posthog.apps.studio.example"

    /**
     * Chosen once, on first read, from BuildFlavor.isStaging and then cached, so a later change to
     * that flag has no effect here.
     */
    val openApiUrl by lazy {
        if (BuildFlavor.isStaging) {
            "https://stg-openapi.cn-north.lc.studio.example/"
        } else {
            "https://openapi.cn-north.lc.studio.example/"
        }
    }

    val contentfulUrl = "https://contentful.studio.example/"

    /**
     * This and shareUrl hold one %s placeholder, which callers fill with an id through
     * String.format.
     */
    val workUrl by lazy {
        "https://studio.example/app/#/work/%s"
    }

    val shareUrl by lazy {
        "https://share.studio.example/post?postId=%s"
    }

    val storePageUrl by lazy { "pages/store/index" }

    val profilePageUrl by lazy { "pages/profile/index" }

    private fun decodeConfig(input: String): String {
        // A value that is not given stays empty.
        if (input.isEmpty()) return input
        // Non-empty input is Base64-decoded to text, and its last 13 characters are dropped. The
        // rest is Base64-decoded again, and the first 13 characters of that result are dropped.
        // For example, a 40-character first result leaves 27 characters for the second decode. If
        // either intermediate text is shorter than 13 characters, substring throws.
        val enc1 = Base64.decode(input, Base64.DEFAULT).toString(Charsets.UTF_8)
        val enc2 =
            Base64.decode(enc1.substring(0, enc1.length - 13), Base64.DEFAULT).toString(Charsets.UTF_8)
        return enc2.substring(13)
    }

}
