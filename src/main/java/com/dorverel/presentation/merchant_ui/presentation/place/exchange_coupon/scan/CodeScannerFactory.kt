package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon.scan

import android.content.Context
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns an AndroidView-style factory: every call builds a new view with its own scanner and
 * starts the camera preview at once; the scanner lets the camera go while the view is detached.
 */
@Composable
@Stable
private fun CodeScannerFactory(
    scope: CoroutineScope,
    onScanCode: (String) -> Unit,
    onScanError: (String) -> Unit,
) =
    { context: Context ->
        CodeScannerView(context).apply {
            val scanner = CodeScanner(context, this).apply {
                camera = CodeScanner.CAMERA_BACK
                formats = CodeScanner.ALL_FORMATS
                autoFocusMode = AutoFocusMode.SAFE
                // SINGLE mode stops decoding after the first result, so one scan yields at most
                // one onScanCode until the preview restarts.
                scanMode = ScanMode.SINGLE
                isAutoFocusEnabled = true
                isFlashEnabled = false
                decodeCallback = DecodeCallback {
                    // Handlers run via scope rather than directly on the scanner's callback
                    // thread.
                    scope.launch {
                        onScanCode(it.text)
                    }
                }
                errorCallback = ErrorCallback {
                    scope.launch {
                        // A null message becomes the literal text "null".
                        onScanError(it.message.toString())
                    }
                }
            }
            scanner.startPreview()
            // The camera is released when the view leaves the window (the screen is left or
            // navigated away from) and the preview starts again if the view comes back.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = scanner.startPreview()
                override fun onViewDetachedFromWindow(v: View) = scanner.releaseResources()
            })
        }
    }
