package com.dorverel.presentation.user_ui.presentation.forget_password

import android.content.Context
import com.dorverel.util.sendToDorverelWhatsApp

/**
 * Passes the held context to sendToDorverelWhatsApp on each click.
 */
private class WhatsAppClick(
    private val context: Context
) : Function0<Unit> {
    override fun invoke() = sendToDorverelWhatsApp(context)
}
