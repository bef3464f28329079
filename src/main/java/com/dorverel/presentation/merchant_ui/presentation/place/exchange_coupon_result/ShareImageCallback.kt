/*
 * Turns a nullable image Uri result into a share action: a non-null Uri is passed with the
 * activity to shareImage, and a null Uri does nothing.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.dorverel.util.shareImage

internal class ShareImageCallback(
    private val activity: AppCompatActivity,
) : (Uri?) -> Unit {
    override fun invoke(imageUri: Uri?) {
        imageUri?.let {
            shareImage(activity, it)
        }
    }
}
