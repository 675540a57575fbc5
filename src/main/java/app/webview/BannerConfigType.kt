package app.webview

/**
 * The data that the xooNative bridge sends to and reads from the page as JSON (toJsonString).
 */
interface BannerConfigType
