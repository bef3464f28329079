/*
 * Click handler that opens a fixed, hard-coded link through the openLink extension on the held
 * Context.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import android.content.Context
import com.dorverel.util.openLink

class OpenWhatsAppLink(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.openLink("https://wa.me/+15550100000")
    }
}
