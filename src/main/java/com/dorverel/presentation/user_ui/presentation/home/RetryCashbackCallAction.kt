/*
 * Zero-argument callback that sends OnRetryActionCashbackCall to the supplied event handler.
 */
package com.dorverel.presentation.user_ui.presentation.home

class RetryCashbackCallAction(
    private val onEvent: (UserHomeEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(UserHomeEvent.OnRetryActionCashbackCall)
    }
}
