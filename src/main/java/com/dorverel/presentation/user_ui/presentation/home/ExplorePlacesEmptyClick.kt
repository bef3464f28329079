/*
 * Sends the same OnClickExplorePlaces event as ExplorePlacesClick each time this handler is
 * invoked.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class ExplorePlacesEmptyClick(private val onEvent: (UserHomeEvent) -> Unit)
    : () -> Unit {
    override fun invoke() {
        return onEvent(UserHomeEvent.OnClickExplorePlaces)
    }
}
