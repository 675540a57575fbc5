// Stand-in for LeanCloud push (cn.leancloud.push), which the registry does not serve. The push
// service is not rebuilt: the settings are accepted and no notification ever arrives.
package cn.leancloud.push

import android.app.Activity
import android.content.Context

object PushService {
    @JvmStatic
    fun setDefaultChannelId(context: Context, channelId: String) {}

    @JvmStatic
    fun setDefaultPushCallback(context: Context, cls: Class<out Activity>) {}

    @JvmStatic
    fun setNotificationIcon(icon: Int) {}
}
