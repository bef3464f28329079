package com.dorverel.presentation.user_ui.presentation.forget_password

import android.content.Context
import com.dorverel.util.sendToDorverelWhatsApp

internal class WhatsAppClick(private val context: Context) : () -> Unit {
    override fun invoke() {
        // Holds only the Context; each click passes it to sendToDorverelWhatsApp.
        context.sendToDorverelWhatsApp()
    }
}
