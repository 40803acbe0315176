/*
 * Static file helpers for MIME lookup, copying, byte and Base64 conversion, display strings,
 * deletion and content-URI transfers. Most copy paths end in copyFile(InputStream, OutputStream),
 * which closes both streams once the copy is done; the File, path and URI overloads open the
 * streams and delegate to it. URI operations get their ContentResolver from DalnedorSdk.context(),
 * so that context must be available before they are called. Stream failures surface as exceptions,
 * while the existence-checking helpers report through their Boolean result.
 */
package com.dalnedor.android.utils

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap

import com.dalnedor.android.utils.api.DalnedorSdk

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object Files {
    /**
     * Get the MimeType from the filename. If there is no extension, returns "application/binary"
     * @param fileName filename or full path
     * @return MimeType as a string, or null if the extension is unknown
     */
    @JvmStatic
    fun getMimeType(fileName: String): String? {
        val mime = MimeTypeMap.getSingleton()
        val extension = MimeTypeMap.getFileExtensionFromUrl(fileName)
        val type = mime.getMimeTypeFromExtension(extension)
        // The empty check only runs after the lookup, so for "notes" the extension is "" and the
        // result is "application/binary" whatever type held; for "a.xyz" an unknown extension
        // returns null.
        return if (extension.isEmpty()) "application/binary" else type
    }

    @JvmStatic
    fun getMimeType(file: File): String? {
        return getMimeType(file.name)
    }

    /**
     * Copy a file.
     * @param sourceFile source
     * @param targetFile target
     * @return successful
     */
    @JvmStatic
    fun copyFile(sourceFile: File, targetFile: File): Boolean {
        return if (sourceFile.exists()) {
            if (targetFile.exists()) {
                // outputStream() opens the target in overwrite mode, so any existing content is
                // replaced rather than appended to.
                copyFile(sourceFile.inputStream(), targetFile.outputStream())
            } else {
                // Creating the empty target makes the recursive call below take the stream-copy
                // branch, so the recursion goes only one level deep.
                targetFile.createNewFile()
                copyFile(sourceFile, targetFile)
            }
        } else {
            false
        }
    }

    @JvmStatic
    fun copyFile(inputStream: InputStream, targetFile: File): Boolean {
        // The target is truncated or created by outputStream(), and both streams are closed by the
        // delegated copy.
        return copyFile(inputStream, targetFile.outputStream())
    }

    /**
     * Copy a file.
     *
     *
     * The InputStream is closed even in case of exception
     * @param inputStream source
     * @param out target
     * @return successful
     */
    @JvmStatic
    fun copyFile(inputStream: InputStream, out: OutputStream): Boolean {
        // The nested use blocks close the output first, then the input, even when copyTo throws;
        // an exception propagates to the caller, so this method can only return true.
        inputStream.use { input ->
            out.use { output ->
                input.copyTo(output)
            }
        }
        return true
    }

    /**
     * FileOutputStream(pathDest) creates or truncates the file at that path before any byte is
     * copied.
     */
    fun copyFile(input: InputStream, pathDest: String): Boolean {
        return copyFile(input, FileOutputStream(pathDest))
    }

    @JvmStatic
    fun getByteArrayFromFile(file: File): ByteArray {
        return file.readBytes()
    }

    /**
     * Reads all data from an InputStream and returns it as a byte array.
     *
     *
     * The specified InputStream is closed after reading.
     */
    @JvmStatic
    fun getByteArrayFromInputStream(inputStream: InputStream): ByteArray {
        val bytes = inputStream.readBytes()
        inputStream.close()
        return bytes
    }

    @JvmStatic
    fun getByteArrayFromFile(filePath: String): ByteArray {
        return getByteArrayFromFile(File(filePath))
    }

    @JvmStatic
    fun writeTextToFile(file: File, text: String) {
        // writeText would create a missing file, so this check makes a missing file an error
        // instead.
        if (file.exists()) file.writeText(text) else throw FileNotFoundException("File doesn't exist!")
    }

    @JvmStatic
    fun writeByteArrayToFile(inBytes: ByteArray, out: File) {
        // Creates the file if it is absent and replaces its whole content otherwise.
        out.writeBytes(inBytes)
    }

    @JvmStatic
    fun getFileExtension(file: File): String {
        return getFileExtension(file.name)
    }

    /**
     * Return the file extension string without the period (.)
     *
     * @param fileName the file name with an extension
     * @return the extension of a file or an empty string if there is no extension
     */
    @JvmStatic
    fun getFileExtension(fileName: String): String {
        val i = fileName.lastIndexOf('.')
        // Takes the text after the last dot, e.g. "archive.tar.gz" gives "gz", ".bashrc" gives
        // "bashrc" and "README" gives "".
        return if (i >= 0) fileName.substring(i + 1) else ""
    }

    @JvmStatic
    fun getBase64StringFromFile(file: File): String {
        return getBase64StringFromFile(getByteArrayFromFile(file))
    }

    @JvmStatic
    fun getBase64StringFromFile(filePath: String): String {
        return getBase64StringFromFile(File(filePath))
    }

    @JvmStatic
    fun getBase64StringFromFile(file: ByteArray): String {
        // NO_WRAP keeps the encoded output on a single line with no line breaks.
        return Base64.encodeToString(file, Base64.NO_WRAP)
    }

    @JvmStatic
    fun getByteArrayFromBase64String(fileBase64: String): ByteArray {
        var file: ByteArray = byteArrayOf()
        // Empty input returns an empty array without calling the decoder; malformed Base64 makes
        // Base64.decode throw IllegalArgumentException.
        if (fileBase64.isNotEmpty()) {
            file = Base64.decode(fileBase64, Base64.NO_WRAP)
        }
        return file
    }

    @JvmStatic
    fun getLastModifiedString(file: File): String {
        val modifiedFile = file.lastModified()
        // File.lastModified returns 0 for a missing or unreadable file, which leads to an empty
        // string here.
        return if (modifiedFile > 0) Dates.getStringFromDate(
            modifiedFile,
            "dd/MM/yyyy - kk:mm"
        ) else ""
    }

    @JvmStatic
    fun getDimensionsString(file: File): String {
        return getDimensionsString(file.length())
    }

    @JvmStatic
    fun getDimensionsString(bytes: Long): String {
        var size = ""
        // Negative sizes return an empty string; values up to and including 1024 stay in bytes,
        // e.g. 1024 gives "1024 bytes".
        if (bytes >= 0) {
            if (bytes > 1024) {
                // Example: 1536 bytes gives f = 1.5, which rounds to "1.5 KB"; 3,000,000 bytes
                // gives f ≈ 2929.69, then ≈ 2.861 MB, and rounding to two decimals gives "2.86
                // MB".
                val f = bytes / 1024f
                if (f > 1024) {
                    val megaBytes = f / 1024
                    // Math.round on the value times 100, divided by 100f, keeps at most two
                    // decimals.
                    size = (Math.round(megaBytes * 100) / 100f).toString() + " MB"
                } else {
                    size = (Math.round(f * 100) / 100f).toString() + " KB"
                }
            } else {
                size = "$bytes bytes"
            }
        }
        return size
    }

    @JvmStatic
    fun getDirectoryString(file: File): String {
        val parentDir = file.parent
        // Rewrites the primary emulated storage path for display, e.g. parent
        // "/storage/emulated/0/Download" becomes "/sdcard/Download"; a file with no parent gives
        // "".
        return parentDir?.replace("storage/emulated/0", "sdcard") ?: ""
    }

    @JvmStatic
    fun removeDirectory(path: String): Boolean {
        val dir = File(path)
        // A missing path counts as success, and a path that is a regular file returns false
        // without deleting anything.
        if (dir.exists()) {
            return if (dir.isDirectory) {
                dir.deleteRecursively()
            } else {
                false
            }
        }
        return true
    }

    @JvmStatic
    fun removeFile(path: String): Boolean {
        val file = File(path)
        // Mirrors removeDirectory: a missing path returns true, and a directory is refused with
        // false.
        if (file.exists()) {
            return if (file.isDirectory) {
                false
            } else {
                file.delete()
            }
        }
        return true
    }

    @JvmStatic
    fun getSubDirectoriesName(path: String): ArrayList<String> {
        val subDirsName = ArrayList<String>()
        val dir = File(path)
        // listFiles returns null when the path is not a readable directory, which leaves the list
        // empty; only the names of direct children are collected.
        dir.listFiles()?.let {
            for (file in it) {
                if (file.isDirectory) {
                    subDirsName.add(file.name)
                }
            }
        }
        return subDirsName
    }

    @JvmStatic
    fun getFileName(uri: Uri): String? {
        val contentResolver = DalnedorSdk.context().contentResolver
        var uriFileName: String? = null
        // For content URIs the provider's DISPLAY_NAME column is preferred over the URI path.
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            var cursor: Cursor? = null
            try {
                cursor = contentResolver.query(uri, null, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    uriFileName =
                        cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            } catch (se: SecurityException) {
                // A provider that denies access is reported as an IllegalArgumentException,
                // without the original cause attached.
                throw IllegalArgumentException()
            } finally {
                if (cursor != null) {
                    cursor.close()
                }
            }
        }
        // Falls back to the URI path, then keeps only the last segment, e.g. "/docs/report.pdf"
        // becomes "report.pdf"; a URI with no name and no path returns null.
        if (uriFileName == null) {
            uriFileName = uri.path
        }
        if (uriFileName != null) {
            val cut = uriFileName.lastIndexOf('/')
            if (cut != -1) {
                uriFileName = uriFileName.substring(cut + 1)
            }
        }
        return uriFileName
    }

    @JvmStatic
    fun writeFileToUri(sourceFile: File, destUri: Uri) {
        // The input is closed by use and by copyFile, and the output stream is closed by copyFile.
        FileInputStream(sourceFile).use { input ->
            val fileOutputStream = DalnedorSdk.context().contentResolver.openOutputStream(destUri) ?: throw IOException("Invalid out stream")
            // Checking out stream
            if (fileOutputStream is ParcelFileDescriptor.AutoCloseOutputStream) {
                // When the stream is backed by a file descriptor, its channel is truncated so a
                // shorter source leaves no trailing bytes from the old content.
                fileOutputStream.channel.truncate(0)
            }
            copyFile(input, fileOutputStream)
        }
    }

    @JvmStatic
    fun writeUriToFile(srcUri: Uri, destPath: String) {
        val destPathFile = File(destPath)
        val streamIn = DalnedorSdk.context().contentResolver.openInputStream(srcUri)
        // A null input stream means nothing is written and no error is raised.
        if (streamIn == null) {
        } else {
            // The destination file is created or overwritten through the path overload of
            // copyFile.
            streamIn.use { input ->
                copyFile(input, destPathFile.absolutePath)
            }
        }
    }

    @JvmStatic
    fun writeUriToUri(srcUri: Uri, destUri: Uri) {
        val streamIn = DalnedorSdk.context().contentResolver.openInputStream(srcUri)
        if (streamIn == null) {
        } else {
            streamIn.use { input ->
                val fileOutputStream = DalnedorSdk.context().contentResolver.openOutputStream(
                    destUri,
                    "wt"
                )
                // A null output stream skips the copy silently, and the input is still closed by
                // the outer use.
                if (fileOutputStream == null) {
                } else {
                    fileOutputStream.use { output ->
                        copyFile(input, output)
                    }
                }
            }
        }
    }

}
