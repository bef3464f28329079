/*
 * Reducer for a successful merchant-and-places load: it maps the loaded places to UI models using
 * the view model's context, then shows the content and hides the progress bar and error.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import com.dorverel.data.mappers.merchant_mappers.toMerchantPlacesModelUiState
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel

class LoadMerchantAndPlacesSuccessReducer(
    private val data: MerchantWithPlacesModel,
    private val vm: HomeScreenVM
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(setState: MerchantHomeUIState): MerchantHomeUIState {
        // The mapping runs inside invoke, so it repeats each time the reducer is applied. Any
        // earlier error message text is left in state; only its flag is cleared.
        val merchantPlaces = data.places.toMerchantPlacesModelUiState(vm.context)
        return setState.copy(
            screenState = setState.screenState.copy(
                showProgressBar = false,
                showErrorMessage = false,
                showContent = true
            ),
            merchantPlacesModel = merchantPlaces,
            merchantWithPlacesModel = data
        )
    }
}
