package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import androidx.annotation.OptIn
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

/**
 * Reads the first barcode of a camera frame and hands its text to onScanCode; a scanner failure
 * goes to onScanError. The frame is closed on every path so CameraX delivers the next one.
 */
@OptIn(ExperimentalGetImage::class)
internal fun processImageProxy(
    barcodeScanner: BarcodeScanner,
    imageProxy: ImageProxy,
    onScanCode: (String) -> Unit,
    onScanError: (String) -> Unit
) {
    val mediaImage = imageProxy.image ?: return imageProxy.close()
    barcodeScanner.process(InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees))
        .addOnSuccessListener { barcodes -> barcodes.firstNotNullOfOrNull { it.rawValue }?.let(onScanCode) }
        .addOnFailureListener { onScanError(it.message.toString()) }
        .addOnCompleteListener { imageProxy.close() }
}
