/*
 * Reducer that copies the event's isVisible flag into isOnWorkTodayDialogVisible, so false hides
 * that dialog and true shows it; every other state field is kept.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

class OnVisibilityChangedState(private val event: PlaceHomeScreenUiEvent.OnVisibilityChanged) :
    (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            isOnWorkTodayDialogVisible = event.isVisible
        )
    }
}
