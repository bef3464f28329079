/*
 * Callback whose Long argument, named newVisibilityState, is sent as the placeId of an
 * OnVisibilityChanged event to the view model.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class VisibilityChangedAction(
    private val placeHomeVM: PlaceHomeScreenVM
) : (Long) -> Unit {
    override fun invoke(newVisibilityState: Long) {
        placeHomeVM.processEvent(
            PlaceHomeScreenUiEvent.OnVisibilityChanged(
                placeId = newVisibilityState
            )
        )
    }
}
