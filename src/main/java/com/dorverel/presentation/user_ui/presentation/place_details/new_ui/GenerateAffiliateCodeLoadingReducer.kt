/*
 * Reducer that only sets isAffiliateCodeLoading to true in a copy of the state.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object GenerateAffiliateCodeLoadingReducer : Reducer<PlaceDetailsState> {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(isAffiliateCodeLoading = true)
    }
}
