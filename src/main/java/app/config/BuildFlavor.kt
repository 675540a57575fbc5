package app.config

/**
 * The build flavour. This build is neither a release nor a staging build.
 */
object BuildFlavor {
    val isReleaseOrStaging: Boolean = false
}
