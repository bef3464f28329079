/*
 * Turns a no-argument click callback into a screen event, sending the event for expanding comments
 * to the next screen to the injected handler.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

internal class OnClickExpandCommentsAction(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) : () -> Unit {
    /**
     * Lets the object be passed directly wherever a () -> Unit click handler is expected.
     */
    override fun invoke() {
        onClickExpandComments()
    }

    fun onClickExpandComments() {
        onEvent(UserPlaceDetailsEvent.OnClickExpandCommentsToNextScreen)
    }
}
