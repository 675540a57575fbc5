/*
 * Overrides error handling of the forwarding share listener built around the given listener,
 * showing a failed-to-share toast on the provider's context instead.
 */
package app.components

import ai.rendaro.apps.xootopia.R
import app.di.showToast
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareErrorListener(
  private val activity: SharingProvider,
  private val listener: UMShareListener
) : SharingProvider.ForwardingShareListener(listener) {

  override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
    activity.context.showToast(R.string.failed_to_share_item)
  }
}
