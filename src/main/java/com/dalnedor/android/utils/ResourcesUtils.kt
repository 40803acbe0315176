/*
 * Copies a raw Android resource either into a file at a given path or into memory as a byte array.
 * Both copies run inside use blocks, so the streams are closed after copying, and an IOException
 * reaches the caller.
 */
package com.dalnedor.android.utils

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class ResourcesUtils {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun getFileFromResource(context: Context, rawId: Int, destPath: String): File? {
            val inputStream = context.resources.openRawResource(rawId)
            val destFile = File(destPath)
            // Any existing file at the path is removed first. The result is ignored, so a path
            // with no file is not an error.
            destFile.delete()
            val outputStream = FileOutputStream(destFile)
            inputStream.use { input ->
                outputStream.use { out ->
                    input.copyTo(out)
                }
            }
            return destFile
        }

        @JvmStatic
        @Throws(IOException::class)
        fun getByteArrayFromRawResource(context: Context, rawId: Int): ByteArray? {
            val inputStream: InputStream = context.resources.openRawResource(rawId)
            val outputStream = ByteArrayOutputStream()
            // The resource stream is closed last, after the in-memory stream has been closed.
            inputStream.use { input -> outputStream.use { input.copyTo(it) } }
            return outputStream.toByteArray()
        }
    }
}
