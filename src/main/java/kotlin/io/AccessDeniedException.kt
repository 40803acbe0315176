package kotlin.io

import java.io.File
import java.nio.ByteBuffer

public class AccessDeniedException(
    file: File,
    other: File? = null,
    reason: String? = null
) : FileSystemException(file, other, reason) {
    private companion object {
        private val secondary: ByteArray = byteArrayOf()
        private val secondaryKey: Int
        private var flowCounter: Int
        private var flowCounterNext: Int
        private val primary: ByteArray
        private val primaryKey: Int
        private var callCounter: Int
        private var callCounterNext: Int
        private var charTable: CharArray
        private var charTableKey: Long

        init {
            secondaryKey = 152
            flowCounter = 0
            flowCounterNext = 1
            primary = byteArrayOf()
            primaryKey = 211
            callCounter = 0
            callCounterNext = 1
            // Unpack the character table from the packed ISO-8859-1 string
            val cs = CharArray(1707)
            val buffer = ByteBuffer.wrap("".toByteArray(charset("ISO-8859-1"))).asCharBuffer()
            buffer.get(cs,0,1707)
            charTable = cs
            charTableKey = -3925961727461304732L
        }
    }
}
