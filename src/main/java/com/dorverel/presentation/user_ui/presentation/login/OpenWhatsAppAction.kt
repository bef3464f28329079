/*
 * Wraps context.sendToDorverelWhatsApp as a () -> Unit callback.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.content.Context
import com.dorverel.util.sendToDorverelWhatsApp

class OpenWhatsAppAction(private val context: Context): () -> Unit {
    override fun invoke() {
        context.sendToDorverelWhatsApp()
    }
}
