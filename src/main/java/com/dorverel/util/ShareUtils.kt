package com.dorverel.util

import android.content.Context
import android.content.Intent
import android.net.Uri

// Share links open the app through the deep links the manifest declares (/place/ and /offer/ on
// the app host); SplashActivity reads the id from the second path segment and the affiliate code
// from the last one.
private const val SHARE_LINK_HOST = "https://backend.app.example"

fun generatePlaceShareLink(placeId: Int, affiliateCode: String): String =
    "$SHARE_LINK_HOST/place/$placeId/$affiliateCode"

fun generateOfferShareLink(offerId: Int, affiliateCode: String): String =
    "$SHARE_LINK_HOST/offer/$offerId/$affiliateCode"

fun generateShareAppLink(affiliateCode: String): String =
    "$SHARE_LINK_HOST/app/$affiliateCode"

/** Opens the system share sheet with [text] as plain text. */
fun Context.shareText(text: String) {
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, text)
    }
    startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Opens the system share sheet with the image at [uri]; a null Uri shares nothing. */
fun shareImage(context: Context, uri: Uri?) {
    if (uri == null) return
    val send = Intent(Intent.ACTION_SEND).apply {
        type = "image/png"
        putExtra(Intent.EXTRA_STREAM, uri)
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
