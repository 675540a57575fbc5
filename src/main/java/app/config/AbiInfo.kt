/*
 * Caches on first read whether the device lists any 64-bit ABI or an arm64 one.
 */
package app.config

import android.os.Build

object AbiInfo {

    val is64BitAbi: Boolean by lazy {
        Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
    }

    val isArm64Abi: Boolean by lazy {
        Build.SUPPORTED_ABIS.any { it.startsWith("arm64", true) }
    }

}
