package app.config

import java.io.File
import java.lang.reflect.Field

/**
 * Puts a directory of downloaded native libraries on an application class loader's library path,
 * so that System.loadLibrary finds the .so files in it.
 */
object VerifyCodeMode {

    fun installLibDir(classLoader: ClassLoader, dir: File) {
        // BaseDexClassLoader keeps its paths in a DexPathList, whose native library elements are
        // built from the app's directories followed by the system ones.
        val pathList = field(classLoader, "pathList").get(classLoader)!!
        @Suppress("UNCHECKED_CAST")
        val dirs = field(pathList, "nativeLibraryDirectories").get(pathList) as MutableList<File>
        dirs.remove(dir)
        dirs.add(0, dir)
        @Suppress("UNCHECKED_CAST")
        val systemDirs = field(pathList, "systemNativeLibraryDirectories").get(pathList) as List<File>
        val makePathElements = pathList.javaClass.getDeclaredMethod("makePathElements", List::class.java)
        makePathElements.isAccessible = true
        field(pathList, "nativeLibraryPathElements").set(pathList, makePathElements.invoke(null, dirs + systemDirs))
    }

    private fun field(target: Any, name: String): Field {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            try {
                return type.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        throw NoSuchFieldException(name)
    }
}
