/*
 * Copies plain text to the system clipboard and reports any failure through logging instead of
 * throwing.
 */
package com.dorverel.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

fun Context.copyTextToClipboard(text: String) {
    try {
        val clipboardManager =
            this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Copied Text", text)
        clipboardManager.setPrimaryClip(clipData)
        "$text, copied to clipboard".toLogD()
    } catch (e: Exception) {
        // A null exception message is skipped, so that failure leaves no log.
        e.message?.toLogE()
    }
}
