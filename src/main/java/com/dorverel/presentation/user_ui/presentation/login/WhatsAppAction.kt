package com.dorverel.presentation.user_ui.presentation.login

import android.content.Context
import com.dorverel.util.sendToDorverelWhatsApp

/**
 * A delegate invoke operator function for opening "What's app" when text is clicked.
 */
internal class WhatsAppAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        context.sendToDorverelWhatsApp()
    }
}
