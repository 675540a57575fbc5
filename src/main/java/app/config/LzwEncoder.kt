package app.config

import java.io.OutputStream

/**
 * LZW encoder for GIF image compression.
 */
class LzwEncoder(
    val width: Int,
    val height: Int,
    val pixels: ByteArray?,
    colorDepth: Int
) {

    // LZW constants
    val minCodeSize: Int = maxOf(2, colorDepth)

    // Internal state for the LZW routine
    var remaining = 0
    var bytePos = 0
    var codeSize = 0
    var maxCode = 0
    var freeCode = 0
    var clearPending = false
    var initCodeSize = 0
    var clearCode = 0
    var eofCode = 0

    // Output bit buffer
    var curAccum = 0
    var curBits = 0

    // Code size limits and hash tables
    var maxBits = 12
    var maxCodeCount = 4096
    var hashTable = IntArray(5003)
    var codeTable = IntArray(5003)
    var tableSize = 5003

    // Bit masks for code extraction
    var bitMasks = intArrayOf(
        0, 1, 3, 7, 15, 31, 63, 127, 255, 511, 1023, 2047, 4095, 8191, 16383, 32767, 65535
    )

    // Packet accumulator (GIF sub-blocks are at most 255 bytes)
    var packetSize = 0
    var packetBuffer = ByteArray(256)

    /**
     * Largest code that fits in the given bit width; 4 bits gives 15.
     */
    fun maxCodeFor(bits: Int): Int = (1 shl bits) - 1

    /**
     * Marks the first count slots as empty; a count above the table size throws.
     */
    fun resetHashTable(count: Int) {
        var i = 0
        while (i < count) {
            hashTable[i] = -1
            i++
        }
    }

    /**
     * Writes one GIF sub-block: a length byte, then that many bytes; an empty buffer writes
     * nothing.
     */
    fun flushPacket(stream: OutputStream?) {
        if (packetSize > 0) {
            stream!!.write(packetSize)
            stream.write(packetBuffer, 0, packetSize)
            packetSize = 0
        }
    }

    /**
     * Appends a code to the bit buffer, writing full packets to the stream.
     * Writing the EOF code flushes all remaining bits.
     */
    fun writeCode(code: Int, stream: OutputStream?) {
        // Drops bits above the curBits still pending, so bytes already emitted are not mixed with
        // the new code.
        curAccum = curAccum and bitMasks[curBits]
        if (curBits > 0) {
            curAccum = curAccum or (code shl curBits)
        } else {
            curAccum = code
        }
        curBits += codeSize

        while (curBits >= 8) {
            packetBuffer[packetSize++] = (curAccum and 0xFF).toByte()
            // Flushing at 254 keeps every sub-block under the 255-byte limit.
            if (packetSize >= 254) {
                flushPacket(stream)
            }
            curAccum = curAccum shr 8
            curBits -= 8
        }

        // If we're at max code count, grow
        if (freeCode > maxCode || clearPending) {
            if (clearPending) {
                codeSize = initCodeSize
                maxCode = maxCodeFor(codeSize)
                clearPending = false
            } else {
                codeSize++
                maxCode = if (codeSize == maxBits) maxCodeCount else maxCodeFor(codeSize)
            }
        }

        // End of info
        if (code == eofCode) {
            // Flush remaining bits
            while (curBits > 0) {
                packetBuffer[packetSize++] = (curAccum and 0xFF).toByte()
                if (packetSize >= 254) {
                    flushPacket(stream)
                }
                curAccum = curAccum shr 8
                curBits -= 8
            }
            flushPacket(stream)
        }
    }

    /**
     * Read the next pixel from the image data.
     * Returns the pixel byte value (0-255), or -1 if no more data.
     */
    fun readPixel(): Int {
        // Reading more than the pixels array holds throws.
        if (remaining == 0) return -1
        remaining--
        val pix = pixels!![bytePos++]
        return pix.toInt().and(0xFF)
    }

    /**
     * Writes the image data of one GIF frame: the minimum code size, the LZW-coded pixels in
     * sub-blocks, then the block terminator.
     */
    fun encode(stream: OutputStream) {
        stream.write(minCodeSize)
        remaining = width * height
        bytePos = 0
        compress(minCodeSize + 1, stream)
        stream.write(0)
    }

    /**
     * LZW with a hashed string table (open addressing over tableSize slots); a full table is
     * cleared and the clear code written.
     */
    fun compress(initBits: Int, stream: OutputStream) {
        initCodeSize = initBits
        clearPending = false
        codeSize = initCodeSize
        maxCode = maxCodeFor(codeSize)
        clearCode = 1 shl (initBits - 1)
        eofCode = clearCode + 1
        freeCode = clearCode + 2
        packetSize = 0
        curAccum = 0
        curBits = 0

        var ent = readPixel()
        // Hash shift: a pixel value moves up far enough to spread over the table (4 for 5003).
        var hashShift = 0
        var fcode = tableSize
        while (fcode < 65536) {
            hashShift++
            fcode *= 2
        }
        hashShift = 8 - hashShift

        resetHashTable(tableSize)
        writeCode(clearCode, stream)

        outer@ while (true) {
            val c = readPixel()
            if (c == -1) break
            fcode = (c shl maxBits) + ent
            var i = (c shl hashShift) xor ent
            if (hashTable[i] == fcode) {
                ent = codeTable[i]
                continue
            }
            if (hashTable[i] >= 0) {
                // Secondary probe
                val disp = if (i == 0) 1 else tableSize - i
                do {
                    i -= disp
                    if (i < 0) i += tableSize
                    if (hashTable[i] == fcode) {
                        ent = codeTable[i]
                        continue@outer
                    }
                } while (hashTable[i] >= 0)
            }
            writeCode(ent, stream)
            ent = c
            if (freeCode < maxCodeCount) {
                codeTable[i] = freeCode++
                hashTable[i] = fcode
            } else {
                resetHashTable(tableSize)
                freeCode = clearCode + 2
                clearPending = true
                writeCode(clearCode, stream)
            }
        }
        writeCode(ent, stream)
        writeCode(eofCode, stream)
    }
}
