/*
 * Wraps the event callback as a zero-argument function that always emits OnClickClearCart.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class ClearCartAction(private val onEvent: (event: UserPlaceDetailsEvent) -> Unit) : Function0<Unit> {
    override fun invoke() {
        onEvent(UserPlaceDetailsEvent.OnClickClearCart)
    }
}
