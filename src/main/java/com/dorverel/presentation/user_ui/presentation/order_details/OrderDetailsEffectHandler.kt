/*
 * Carries out one-off effects for the order details screen. A back effect calls navigateUp. A
 * location click opens a navigation intent for the effect's coordinates.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dorverel.base.UiEffect

internal suspend fun handleOrderDetailsEffect(
    eff: UiEffect,
    navigateUp: () -> Unit,
    context: Context
) {
    // Effects of any other type match no branch and are ignored.
    when (eff) {
        is OrderDetailsEffect.OnClickBack -> navigateUp()
        is OrderDetailsEffect.OnLocationClicked -> {
            val intent = Intent(Intent.ACTION_VIEW)
            // The target is built as q=latitude,longitude, for example q=12.5,77.6, using the
            // effect's string fields unchecked.
            intent.data = Uri.parse("google.navigation:q=${eff.latitude},${eff.longitude}")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles the navigation URI; nothing is opened.
            }
        }
    }
}
