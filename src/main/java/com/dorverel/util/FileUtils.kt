/*
 * Resolves a content Uri's MIME type and copies a Uri's bytes into a new file in the app cache
 * directory. The copy returns null when the resolver gives no input stream. Otherwise it moves
 * data in 1024-byte chunks until read returns -1, closes both streams through use, and returns the
 * file.
 */
package com.dorverel.util

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap

import java.io.File
import java.io.FileOutputStream

class FileUtils {
    companion object {
        fun getMimeTypeFromContentResolver(
            context: Context,
            uri: Uri
        ): String? {
            // Tries the resolver's own type first, then guesses from the extension found in the
            // Uri string. Either step can yield null.
            return context.contentResolver.getType(uri) ?: MimeTypeMap.getSingleton()
                .getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                )
        }

        fun convertUriImageToFile(
            context: Context,
            uri: Uri,
        ): File? {
            val tempDir = context.cacheDir
            val input = context.contentResolver.openInputStream(uri)
            // The result is discarded, and the file name gets no extension.
            getMimeTypeFromContentResolver(context, uri)
            // Create a temporary file
            if (input != null) {
                input.use {
                    val tempFile =
                        File(tempDir, "temp-image-${System.currentTimeMillis()}")
                    FileOutputStream(tempFile).use { fileOutputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead = input.read(buffer)
                        while (bytesRead != -1) {
                            fileOutputStream.write(buffer, 0, bytesRead)
                            bytesRead = input.read(buffer)
                        }
                    }

                    return tempFile
                }
            }
            return null
        }
    }
}
