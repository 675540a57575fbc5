package app.components

class DownloadCancelHandle(
  private val manager : i.f.a.k_2,
  private val requestId : Int) : Cancellable{

  var onCancel : (()->Unit)? = null

  override fun cancel() {
    // With a requestId of -1, cancel does nothing and onCancel never runs.
    if(requestId != -1){
      val dispatcher = manager.e
      // Flag the queued request with this id as cancelled
      val found = synchronized(dispatcher.b) {
        val request = dispatcher.b.firstOrNull { it.b == requestId }
        request?.o = true
        request != null
      }
      // onCancel runs after the lock is released, and only when a request with this id was found.
      if(found){
        onCancel?.invoke()
      }
    }
  }
}
