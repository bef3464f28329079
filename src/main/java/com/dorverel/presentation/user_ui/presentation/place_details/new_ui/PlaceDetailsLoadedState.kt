package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.util.ActiveTab
import com.dorverel.util.PlaceDetailsWorkingHoursNew
import com.dorverel.util.sortDaysByCurrent

/**
 * Applied when place details arrive; it stores a copy of the response with offers and working
 * hours reordered.
 */
class PlaceDetailsLoadedState(
    private val data : PlaceDetailsResponse,
    private val vm : UserPlaceDetailsVM,
    private val todayWorkingHoursMap: PlaceDetailsWorkingHoursNew?
) : (PlaceDetailsState) -> PlaceDetailsState {

    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        // The action bar and placeCloseOrOpenStatus are built from the response as received, not from
        // the reordered copy stored in placeDetails.
        return state.copy(
            placeDetailsState = state.placeDetailsState.copy(
                isLoading = false,
                isError = false,
                error = null,
                isSuccess = true
            ),
            placeDetails = data.copy(
                place = data.place.copy(
                    validOffers = vm.sortOffersToCashbackFirst(data.place.validOffers),
                    workingHours = sortDaysByCurrent(data.place.workingHours)
                )
            ),
            placeDetailsActionBar = vm.buildPlaceDetailsActionBar(data),
            placeCloseOrOpenStatus = vm.handleWorkingHours(data.place.workingHours),
            todayWorkingHours = todayWorkingHoursMap,
            // Keep the tab the user already picked; otherwise open the menu only if the place has one
            placeDetailsSelectedTab = state.placeDetailsSelectedTab ?:
            if (data.place.user.haveMenu == 1) { ActiveTab.MENU }else{ ActiveTab.COMMENTS }

        )

    }
}
