/*
 * Writes a zip with two entries into the cache directory: one ordinary library path and one whose
 * name climbs out with "../". It then calls installZip and checks three things: the first entry
 * lands under libsDir with its content, nothing appears beside libsDir, and the zip file is gone
 * afterwards.
 */
package app.components

import app.data.PreferenceStore
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The downloaded libraries zip is unpacked into the app's libs directory, and nothing outside it. */
@RunWith(RobolectricTestRunner::class)
class NativeLibsUpdateManagerTest {
    @Test
    fun installZipUnpacksIntoLibsDirAndSkipsEntriesOutsideIt() {
        val context = RuntimeEnvironment.getApplication()
        val manager = NativeLibsUpdateManager(context, PreferenceStore(context), DownloadManager(context))
        val zip = File(context.cacheDir, "libs.zip")
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, text) in listOf("arm64-v8a/libfilament-jni.so" to "elf", "../outside.so" to "x")) {
                out.putNextEntry(ZipEntry(name))
                out.write(text.toByteArray())
                out.closeEntry()
            }
        }

        manager.installZip(zip.path)

        assertEquals("elf", File(manager.libsDir, "arm64-v8a/libfilament-jni.so").readText())
        assertFalse(File(File(manager.libsDir).parentFile, "outside.so").exists())
        // installZip also removes the zip it was given.
        assertFalse(zip.exists())
    }
}
