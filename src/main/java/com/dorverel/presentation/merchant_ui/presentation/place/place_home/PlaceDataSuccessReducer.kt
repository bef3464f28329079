package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel

internal class PlaceDataSuccessReducer(
    private val places: List<MerchantPlacesModelUiState>,
    private val data: MerchantWithPlacesModel,
    private val selectedTab: PlaceHomeTabs
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    /**
     * Clears the error and sets both success flags. The tab is replaced by selectedTab,
     * overriding whatever tab the state held before.
     */
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            isLoading = false,
            isError = false,
            error = null,
            isSuccess = true,
            isGetPlaceDataFirstTime = true,
            placesModel = places,
            merchant = data,
            selectedTab = selectedTab
        )
    }
}
