/*
 * Adapts a three-argument callback into an OnClickAddRate event, passing rate index, place title
 * and place index through unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.home

class AddRateAction(
    private val onEvent: (UserHomeEvent) -> Unit
) : (Int, String, Int) -> Unit {
    override fun invoke(rateIndex: Int, placeTitle: String, placeIndex: Int) {
        onEvent(
            UserHomeEvent.OnClickAddRate(
                rateIndex,
                placeTitle,
                placeIndex
            )
        )
    }
}
