package com.dorverel.util

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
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

/** Draws the activity's window into a bitmap; null while the window has no size yet. */
fun takeScreenshot(activity: Activity): Bitmap? {
    val view = activity.window.decorView.rootView
    if (view.width == 0 || view.height == 0) return null
    return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
}

/** Saves [bitmap] as a PNG under Pictures/[folder] in the gallery and hands its Uri (null if it can't be written) to [onSaved]. */
fun saveToGallery(bitmap: Bitmap, context: Context, folder: String, fileName: String, onSaved: (Uri?) -> Unit) {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "${fileName}_${System.currentTimeMillis()}.png")
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + folder)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    val written = uri?.let { resolver.openOutputStream(it) }?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } == true
    onSaved(if (written) uri else null)
}
