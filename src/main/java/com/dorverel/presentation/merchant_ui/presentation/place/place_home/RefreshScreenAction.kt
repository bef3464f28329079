/*
 * No-argument callback that asks the view model to refresh the screen by sending OnRefreshScreen.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class RefreshScreenAction(
    private val placeHomeVM: PlaceHomeScreenVM
) : () -> Unit {
    override fun invoke() {
        placeHomeVM.processEvent(PlaceHomeScreenUiEvent.OnRefreshScreen)
    }
}
