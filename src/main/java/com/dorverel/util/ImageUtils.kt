package com.dorverel.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Re-encodes an image as JPEG, lowering the quality in steps of 10 until it fits in maxSizeKb (or
 * the quality reaches 10), and writes it to a new file beside the original. A file that doesn't
 * decode as an image is returned unchanged.
 */
fun compressImageToSize(imageFile: File, maxSizeKb: Int = 1024): File {
    val bitmap = BitmapFactory.decodeFile(imageFile.path) ?: return imageFile
    var quality = 100
    var bytes: ByteArray
    do {
        bytes = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
        quality -= 10
    } while (bytes.size > maxSizeKb * 1024 && quality >= 10)
    return File(imageFile.parentFile, "compressed-${imageFile.nameWithoutExtension}.jpg").apply { writeBytes(bytes) }
}
