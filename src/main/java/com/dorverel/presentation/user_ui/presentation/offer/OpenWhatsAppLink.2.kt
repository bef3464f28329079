package com.dorverel.presentation.user_ui.presentation.offer

import android.content.Context
import com.dorverel.util.openLink

// START open whatsapp link
class OpenWhatsAppLink(private val context: Context) : () -> Unit {
    override fun invoke() {
        // Opens a wa.me chat with one fixed number, using the context held since construction.
        openLink(context, "https://wa.me/+10000000000")
    }
}
