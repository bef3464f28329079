/*
 * A no-argument handler that sends the fixed OnClickSeeMoreCashback event to onEvent on each
 * invocation.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

internal class SeeMoreCashbackClick(
    private val onEvent: (UserHomeEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        this.onEvent(UserHomeEvent.OnClickSeeMoreCashback)
    }
}
