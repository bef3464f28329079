/*
 * Performs the same success transition as the reducer that maps places itself, but takes place UI
 * models that are already mapped, so invoke does no mapping and needs no view model or context.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel

class LoadMerchantAndPlacesSuccessWithPlacesReducer(
    private val merchantPlaces: List<MerchantPlacesModelUiState>,
    private val data: MerchantWithPlacesModel
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(setState: MerchantHomeUIState): MerchantHomeUIState {
        // Stores merchantPlaces as given and replaces any earlier list, so per-place flags such as
        // expanded or showPassword come from the caller's list.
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
