package app.components

class DownloadCancelHandle(
  private val manager : com.coolerfall.download.DownloadManager,
  private val requestId : Int) : Cancellable{

  var onCancel : (()->Unit)? = null

  override fun cancel() {
    // With a requestId of -1, cancel does nothing and onCancel never runs.
    if(requestId != -1){
      // Flag the queued request with this id as cancelled
      val found = manager.cancel(requestId)
      // onCancel runs after the lock is released, and only when a request with this id was found.
      if(found){
        onCancel?.invoke()
      }
    }
  }
}
