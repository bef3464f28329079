/*
 * Reducer that only sets isAffiliateCodeLoading to false in a copy of the state.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object GenerateAffiliateCodeResetReducer : Reducer<PlaceDetailsState> {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(isAffiliateCodeLoading = false)
    }
}
