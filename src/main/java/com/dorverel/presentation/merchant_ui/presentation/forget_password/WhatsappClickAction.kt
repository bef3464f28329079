/*
 * Function object that forwards each invocation to the wrapped callback for opening the chat app.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

class WhatsappClickAction(private val onClickOpenWhatsapp: () -> Unit) : () -> Unit {
    override fun invoke() {
        onClickOpenWhatsapp.invoke()
    }
}
