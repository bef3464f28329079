/*
 * Turns a force-update click into a no-argument callback that forwards OnClickForceUpdate to the
 * view model's processEvent.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class ClickForceUpdateAction(
    private val placeHomeVM: PlaceHomeScreenVM
) : () -> Unit {
    override fun invoke() {
        placeHomeVM.processEvent(
            PlaceHomeScreenUiEvent.OnClickForceUpdate
        )
    }
}
