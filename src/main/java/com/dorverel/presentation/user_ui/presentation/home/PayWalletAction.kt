/*
 * Zero-argument callback that sends OnClickPayWallet to the supplied event handler.
 */
package com.dorverel.presentation.user_ui.presentation.home

class PayWalletAction(
    private val onEvent: (UserHomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(UserHomeEvent.OnClickPayWallet)
    }
}
