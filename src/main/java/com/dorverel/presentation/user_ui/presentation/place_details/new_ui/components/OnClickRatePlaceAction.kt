/*
 * Wraps the screen's event handler as a no-argument callback that sends the rate-place event each
 * time it is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

internal class OnClickRatePlaceAction(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onClickRatePlace()
    }

    fun onClickRatePlace() {
        onEvent(UserPlaceDetailsEvent.OnClickRatePlace)
    }
}
