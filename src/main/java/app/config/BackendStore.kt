package app.config

/**
 * The share-link formats, each with a %s for the id: the backend's share pages of AppConfig.
 */
object BackendStore {
    val POST_SHARE_BASE_URL get() = AppConfig.shareUrl
    val WORK_SHARE_BASE_URL get() = AppConfig.workUrl
}
