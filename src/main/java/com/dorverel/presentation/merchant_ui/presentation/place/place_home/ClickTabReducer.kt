/*
 * Replaces only the selected tab in the screen state with the tab carried by the tab-click event.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

internal class ClickTabReducer(
    private val event: PlaceHomeScreenUiEvent.OnClickTab
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            selectedTab = event.tab
        )
    }
}
