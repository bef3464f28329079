/*
 * Wraps the screen's event callback as a no-argument click action that always requests moving the
 * expanded comments to the next screen.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

class ExpandCommentsAction(private val onEvent : (UserPlaceDetailsEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(UserPlaceDetailsEvent.OnClickExpandCommentsToNextScreen)
    }
}
