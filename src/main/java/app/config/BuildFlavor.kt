package app.config

/**
 * The build flavour. This build is not a staging build.
 */
object BuildFlavor {
    val isStaging: Boolean = false
}
