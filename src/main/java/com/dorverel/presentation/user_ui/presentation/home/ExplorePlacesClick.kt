/*
 * Callable click handler that forwards OnClickExplorePlaces to onEvent wherever a () -> Unit is
 * expected.
 */
package com.dorverel.presentation.user_ui.presentation.home

internal class ExplorePlacesClick(private val onEvent: (UserHomeEvent) -> Unit)
    : () -> Unit {
    override fun invoke() {
        return onEvent(UserHomeEvent.OnClickExplorePlaces)
    }
}
