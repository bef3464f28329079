/*
 * Click handler that passes its held Context to sendToDorverelWhatsApp on each invocation.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import android.content.Context
import com.dorverel.util.sendToDorverelWhatsApp

internal class WhatsAppClick(private val context: Context) : () -> Unit {

    override fun invoke() = sendToDorverelWhatsApp(context)
}
