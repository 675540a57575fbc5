/*
 * Copies native .so libraries into the app's private libs directory and hands that directory to
 * VerifyCodeMode.installLibDir. loadSoFiles uses allMissingIn to check the source entries by name
 * against that directory and runs copySoFiles only when one is absent. Errors are logged, not
 * rethrown.
 */
package app.config

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import timber.log.Timber

object NativeLibLoader {

    /**
     * Recursively mirrors the tree under fromFile into toFile, copying only files whose names end
     * in .so and creating target directories as needed. Returns -1 when fromFile does not exist
     * and 0 otherwise; the results of recursive calls are ignored.
     */
    fun copySoFiles(fromFile: String, toFile: String): Int {

        //要复制的文件目录
        val currentFiles: Array<File>?
        val root = File(fromFile)
        //如同判断SD卡是否存在或者文件是否存在,如果不存在则 return出去
        if (!root.exists()) {
            return -1
        }
        //如果存在则获取当前目录下的所有文件, 得到一个数组形式的文件列表
        currentFiles = root.listFiles()

        //目标目录
        val targetDir = File(toFile)
        //创建目录
        if (!targetDir.exists()) {
            targetDir.mkdirs()
        }
        //遍历要复制该目录下的全部文件
        if (currentFiles != null && currentFiles.isNotEmpty()) for (currentFile in currentFiles) {
            if (currentFile.isDirectory)//如果当前项为子目录 进行递归
            {
                copySoFiles(currentFile.path + "/", toFile + File.separator + currentFile.name + "/")
            } else if (currentFile.name.endsWith(".so")) {
                //否则将 .so 文件复制到指定的目标文件夹
                // 要复制的文件路径
                val currentFilePath: String = currentFile.path
                // 准备复制的文件
                val toFilePath: String = toFile + File.separator + currentFile.name
                try {
                    val fi = FileInputStream(currentFilePath)
                    val fo = FileOutputStream(toFilePath)
                    // 将读取的字节存入字节数组
                    val data = ByteArrayOutputStream()
                    // The whole file is read into memory in 1 KB chunks and then written in one
                    // call, overwriting any existing target.
                    val buff = ByteArray(1024)
                    var read: Int
                    while (fi.read(buff).also { read = it } != -1) {
                        data.write(buff, 0, read)
                    }
                    // 将读取的字节写入到新目录
                    fo.write(data.toByteArray())
                    data.close()
                    fo.close()
                    fi.close()
                } catch (e: Exception) {
                    // A partly written copy would count as present, so it is removed.
                    File(toFilePath).delete()
                }
            }
        }
        return 0
    }

    /**
     * Returns true when files is null or empty, or when every listed name already exists in dir.
     * Returns false at the first absent name. Only names are compared, not sizes or contents.
     */
    fun allMissingIn(dir: File, files: Array<File>?): Boolean {
        if (files == null) return true
        for (file in files) {
            if (!File(dir, file.name).exists()) {
                return false
            }
        }
        return true
    }

    fun loadSoFiles(context: Context, fromPath: String) {
        try {
            //文件存放目录
            val dir = context.getDir("libs", Context.MODE_PRIVATE)

            //若 dir 中缺少 fromPath 下的文件，则将so文件从fromPath目录拷贝到dir
            if (!allMissingIn(dir, File(fromPath).listFiles())) {
                copySoFiles(fromPath, dir.absolutePath)
            }

            VerifyCodeMode.installLibDir(context.applicationContext.classLoader, dir)

        } catch (e: Throwable) {
            // Any Throwable, including one from installLibDir, is logged and swallowed.
            Timber.e("loadSoFile error %s", e.message)
        }
    }
}
