/*
 * Reducer that marks the affiliate code as loading and sets isCheckedOutOtherVendorItems to false,
 * leaving every other state field unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object ClearCartFlagReducer : Reducer<PlaceDetailsState> {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(isAffiliateCodeLoading = true, isCheckedOutOtherVendorItems = false)
    }
}
