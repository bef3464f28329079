/*
 * Adapts onEvent into a no-argument click callback that always emits OnClickPay.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class PayClickAction(
    private val onEvent: (UserPlaceDetailsEvent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(UserPlaceDetailsEvent.OnClickPay)
    }
}
