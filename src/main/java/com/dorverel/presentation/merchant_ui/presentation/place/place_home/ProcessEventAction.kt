/*
 * Adapts the view model to a plain event-handler function, so each event is passed to processEvent
 * unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class ProcessEventAction(
    private val placeHomeVM: PlaceHomeScreenVM
) : (PlaceHomeScreenUiEvent) -> Unit {
    override fun invoke(event: PlaceHomeScreenUiEvent) {
        placeHomeVM.processEvent(event)
    }
}
