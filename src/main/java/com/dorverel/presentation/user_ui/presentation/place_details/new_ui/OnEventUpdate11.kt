/*
 * Copies the tab carried by the event into selectedTab. The event must be OnSelectTab, or the cast
 * throws ClassCastException.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class OnEventUpdate11(
    private val event: UserPlaceDetailsEvent) : (PlaceDetailsState) -> PlaceDetailsState {


    override fun invoke(state: PlaceDetailsState) = state.copy(
        selectedTab = (event as UserPlaceDetailsEvent.OnSelectTab).tab
    )

}
