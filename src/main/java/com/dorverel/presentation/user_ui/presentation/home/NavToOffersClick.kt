/*
 * Forwards the tapped place id to onEvent, wrapped in an OnNavToOffersScreen event, and holds no
 * other state.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.presentation.user_ui.presentation.home.UserHomeEvent

internal class NavToOffersClick(
    private val onEvent: (UserHomeEvent) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(placeId: Int) {
        this.onEvent(UserHomeEvent.OnNavToOffersScreen(placeId))
    }
}
