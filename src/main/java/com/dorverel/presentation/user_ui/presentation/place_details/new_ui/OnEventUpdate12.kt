/*
 * Sets categoryItem to the category of an OnClickCategory event and fills filteredMenuItems with
 * the view model's getFilteredMenuItems result for it. Any other event makes the cast throw.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal class OnEventUpdate12(
    private val event: UserPlaceDetailsEvent,
    private val vm: UserPlaceDetailsVM

) : (PlaceDetailsState) -> PlaceDetailsState {

    override fun invoke(state: PlaceDetailsState) = state.copy(
        filteredMenuItems = vm.getFilteredMenuItems((event as UserPlaceDetailsEvent.OnClickCategory).category),
        categoryItem = (event as UserPlaceDetailsEvent.OnClickCategory).category
    )

}
