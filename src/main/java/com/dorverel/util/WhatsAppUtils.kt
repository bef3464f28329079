/*
 * Opens a WhatsApp chat with a number through a VIEW intent.
 */
package com.dorverel.util

import android.content.Context
import android.content.Intent
import android.net.Uri

fun Context.openWhatsApp(number: String, message: String? = null) {
    try {
        // Only the message is URL-encoded; the number is inserted exactly as given.
        val url = if (message != null) {
            "https://api.whatsapp.com/send?phone=$number&text=" + Uri.encode(message)
        } else {
            "https://api.whatsapp.com/send?phone=$number"
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // With the package set, resolveActivity returns null when WhatsApp is absent, so the case
        // is logged instead of starting an activity.
        intent.setPackage("com.whatsapp")
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        } else {
            "WhatsApp not installed".toLogE()
        }
    } catch (e: Exception) {
        e.toLogE()
    }
}
