/*
 * A no-argument click handler that sends the fixed OnClickPayWallet event to onEvent each time it
 * is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

internal class PayWalletClick(
    private val onEvent: (UserHomeEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        this.onEvent(UserHomeEvent.OnClickPayWallet)
    }
}
