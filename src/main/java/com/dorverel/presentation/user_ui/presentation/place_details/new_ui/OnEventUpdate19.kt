/*
 * Copies isFilterByNew from an OnCLickFilterCommentButton event into isFilterByNewest. Any other
 * event type makes the cast throw ClassCastException.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class OnEventUpdate19(
    private val event: UserPlaceDetailsEvent) : (PlaceDetailsState) -> PlaceDetailsState {


    override fun invoke(state: PlaceDetailsState) = state.copy(
        isFilterByNewest = (event as UserPlaceDetailsEvent.OnCLickFilterCommentButton).isFilterByNew
    )

}
