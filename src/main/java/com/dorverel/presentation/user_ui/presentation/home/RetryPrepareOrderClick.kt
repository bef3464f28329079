/*
 * A no-argument handler that sends OnRetryActionPrepareOrderCall to onEvent each time it is
 * invoked. It keeps no state of its own.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

internal class RetryPrepareOrderClick(
    private val onEvent: (UserHomeEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        this.onEvent(UserHomeEvent.OnRetryActionPrepareOrderCall)
    }
}
