/*
 * Wraps an event callback as a function object, and each invocation forwards the event unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

private class UserIsGuestEventHandler(
    private val onEvent: (UserWalletUIEvent) -> Unit
) : (UserWalletUIEvent) -> Unit {
    override fun invoke(event: UserWalletUIEvent) {
        onEvent.invoke(event)
    }
}
