/*
 * Stateless reducer that only sets isGeneratingAffiliateCode back to false and leaves every other
 * field as it was.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

internal object GenerateAffiliateCodeStateReset : (PlaceDetailsState) -> PlaceDetailsState {
    override fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(isGeneratingAffiliateCode = false)
    }
}
