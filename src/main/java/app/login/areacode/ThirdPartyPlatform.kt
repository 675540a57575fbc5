/*
 * Lists the login platforms with their social SDK media type; DOUYIN has none, so its shareMedia
 * is null.
 */
package app.login.areacode

import com.umeng.socialize.bean.SHARE_MEDIA

typealias LoginPlatform = ThirdPartyPlatform

enum class ThirdPartyPlatform(val shareMedia: SHARE_MEDIA?) {
    QQ(SHARE_MEDIA.QQ),
    WEIXIN(SHARE_MEDIA.WEIXIN),
    DOUYIN(null),
}
