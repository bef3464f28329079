/*
 * Adapts shareImage to a (Uri?) -> Unit handler by binding a Context and passing the uri through
 * unchanged, null included.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import android.content.Context
import android.net.Uri
import com.dorverel.util.shareImage

private class DeliverySettingsShareLambda(
    private val context: Context,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) = shareImage(context, uri)
}
