/*
 * Turns an incoming Uri into a UriData. For a file Uri, the name and absolute path are read from
 * the Uri path. For a content Uri, the code tries to grant the app read and write access, picks a
 * name ending in .pdf, and copies the content into the app's files directory. Other schemes keep
 * the raw path with every flag false.
 */
package com.dalnedor.android.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.File
import java.io.IOException
import java.util.Locale
import androidx.documentfile.provider.DocumentFile

internal object UriUtils {

    @JvmStatic
    fun evaluateUriFile(context: Context, uri: Uri): UriData {
        val fromUri = (uri.scheme == ContentResolver.SCHEME_CONTENT)
                || (uri.scheme == ContentResolver.SCHEME_FILE)
        val fileFromUri = (uri.scheme == ContentResolver.SCHEME_FILE)
        var writableSourceUri = false
        var fileFromUriName = ""
        var fileFromUriPath = ""

        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            val path = uri.path ?: ""
            if (path != "") {
                val file = File(path)
                fileFromUriName = file.name
                fileFromUriPath = file.absolutePath
            }
            // File Uris are marked writable without any permission check.
            writableSourceUri = true
        } else if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            // The writable flag records only whether granting the permission threw a
            // SecurityException.
            writableSourceUri = try {
                context.grantUriPermission(
                    context.packageName,
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                true
            } catch (e: SecurityException) {
                false
            }

            // File(...).name keeps only the last path segment of the display name. A missing or
            // empty name falls back to "document.pdf".
            fileFromUriName = File(DocumentFile.fromSingleUri(context, uri)?.name ?: "document.pdf")
                .name.ifEmpty { "document.pdf" }
            // The check ignores case, so "scan.PDF" is kept as it is, while "scan" becomes
            // "scan.pdf".
            if (!fileFromUriName.lowercase(Locale.getDefault()).endsWith(".pdf")) {
                fileFromUriName += ".pdf"
            }

            try {
                val destFile = File(context.filesDir.path, fileFromUriName)
                // The copy is refused unless the name resolves directly inside filesDir.
                if (destFile.canonicalFile.parentFile != context.filesDir.canonicalFile) {
                    throw IOException("Invalid file name: $fileFromUriName")
                }
                Files.writeUriToFile(uri, destFile.absolutePath)
                fileFromUriPath = destFile.absolutePath
            } catch (e: Exception) {
                fileFromUriPath = ""
                writableSourceUri = false
            }
        } else {
            // For other schemes fromUri stays false, so fromContentUri returns false for them.
            fileFromUriPath = uri.path ?: ""
        }

        return UriData(fromUri, fileFromUri, writableSourceUri,
            fileFromUriName, fileFromUriPath, uri)
    }
}
