package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import android.content.Context
import com.dorverel.util.sendToDorverelWhatsApp

/**
 * Keeps the Context only to call sendToDorverelWhatsApp on click.
 */
private class SendToWhatsAppAction(private val context: Context) : Function0<Unit> {

    override fun invoke() {
        context.sendToDorverelWhatsApp()
    }
}
