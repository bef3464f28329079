/*
 * Callable wrapper that runs the given open-WhatsApp callback each time it is invoked.
 */
package com.dorverel.presentation.merchant_ui.presentation.change_password

class OpenWhatsAppClickAction(private val onClickOpenWhatsApp: () -> Unit
): () -> Unit {
    override fun invoke() {
        onClickOpenWhatsApp.invoke()
    }
}
