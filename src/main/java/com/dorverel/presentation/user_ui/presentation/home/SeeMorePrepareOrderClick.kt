/*
 * Sends OnClickSeeMorePrepareOrder to onEvent on each call. PrepareOrderSection remembers one
 * instance and hands it to the section's SubTitle.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

internal class SeeMorePrepareOrderClick(
    private val onEvent: (UserHomeEvent) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        this.onEvent(UserHomeEvent.OnClickSeeMorePrepareOrder)
    }
}
