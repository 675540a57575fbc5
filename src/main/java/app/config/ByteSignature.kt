package app.config

/**
 * Each entry lists the leading bytes that identify its file format.
 */
enum class ByteSignature(vararg val signature: Byte) {
    // "glTF" magic bytes
    GLB(103, 108, 84, 70);

    val magic get() = signature
}
