/*
 * Context extensions that start external activities: one opens a chat for a fixed phone number in
 * the com.whatsapp app and falls back to a web link, the other opens any URL with ACTION_VIEW.
 */
package com.dorverel.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

fun Context.openWhatsAppLink() {
    val packageManager = packageManager
    val intent = try {
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_PHONE_NUMBER,
                "+15555550100"
            )
            // Throws NameNotFoundException when com.whatsapp is not installed, which switches to
            // the web URL; its return value is unused.
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA)
            setPackage("com.whatsapp")
        }
    } catch (e: PackageManager.NameNotFoundException) {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "https://api.whatsapp.com/send?phone=+15555550100"
            )
        )
    }
    startActivity(intent)
}

fun Context.openLink(url : String?) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
