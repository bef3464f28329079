// Stand-in for the code-scanner library com.budiyev.android.codescanner, which no registry here serves.
// There is no camera: CodeScannerView is a plain View that is told a decoded text (decode), and the
// CodeScanner bound to it hands that text to its DecodeCallback while its preview runs. Only the members
// that the app calls are here.
package com.budiyev.android.codescanner

import android.content.Context
import android.view.View
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

enum class AutoFocusMode { SAFE, CONTINUOUS }

enum class ScanMode { SINGLE, CONTINUOUS, PREVIEW }

fun interface DecodeCallback {
    fun onDecoded(result: Result)
}

fun interface ErrorCallback {
    fun onError(error: Throwable)
}

class CodeScannerView(context: Context) : View(context) {
    internal var scanner: CodeScanner? = null

    /** Hands [text], as if read from a QR code, to the bound scanner. */
    fun decode(text: String) {
        scanner?.deliver(Result(text, null, null, BarcodeFormat.QR_CODE))
    }
}

class CodeScanner(context: Context, view: CodeScannerView) {
    var camera: Int = CAMERA_BACK
    var formats: List<BarcodeFormat> = ALL_FORMATS
    var autoFocusMode: AutoFocusMode = AutoFocusMode.SAFE
    var scanMode: ScanMode = ScanMode.SINGLE
    var isAutoFocusEnabled: Boolean = true
    var isFlashEnabled: Boolean = false
    var decodeCallback: DecodeCallback? = null
    var errorCallback: ErrorCallback? = null
    var isPreviewActive: Boolean = false
        private set

    init {
        view.scanner = this
    }

    fun startPreview() {
        isPreviewActive = true
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    internal fun deliver(result: Result) {
        if (!isPreviewActive || scanMode == ScanMode.PREVIEW) return
        if (scanMode == ScanMode.SINGLE) isPreviewActive = false
        decodeCallback?.onDecoded(result)
    }

    companion object {
        const val CAMERA_BACK = -1
        const val CAMERA_FRONT = -2
        @JvmField val ALL_FORMATS: List<BarcodeFormat> = BarcodeFormat.values().toList()
    }
}
