/*
 * Reads the whole stream into memory as a LeanCloud file with the given name and MIME type, and
 * returns that file only after its upload has completed.
 */
package app.components

import cn.leancloud.AVFile
import cn.leancloud.AVUser
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FileUploadCoroutine(
    private val service: XooService,
    private val fileName: String,
    private val stream: InputStream,
    private val mimeType: String?,
) {

    suspend operator fun invoke(): AVFile {
        val currentUser: AVUser = service.becomeCurrentUser()
        val file = AVFile(fileName, stream.readBytes())
        file.mimeType = mimeType
        // The save is waited for on the IO dispatcher, and a failed save throws here.
        withContext(Dispatchers.IO) { file.saveInBackground(false).blockingFirst() }
        return file
    }
}
