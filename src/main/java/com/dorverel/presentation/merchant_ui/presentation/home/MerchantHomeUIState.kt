/*
 * Immutable, Parcelable state of the merchant home screen: merchant and place data, the selected
 * tab, and the previous-orders filter with optional date bounds; screenState drives whether the
 * shimmer or content shows.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import android.os.Parcelable
import com.dorverel.base.UiState
import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.shared.StateModel
import kotlinx.parcelize.Parcelize

/**
 * Each field has a default, so MerchantHomeUIState() starts on Places, filter All, place id 0, no
 * dates.
 */
@Parcelize
data class MerchantHomeUIState(
    val screenState: StateModel = StateModel(),
    val merchantPlacesModel: List<MerchantPlacesModelUiState> = emptyList(),
    val merchant: MerchantWithPlacesModel = MerchantWithPlacesModel(),
    val selectedTab: MerchantHomeTabs = MerchantHomeTabs.Places,
    val placesState: StateModel = StateModel(),
    val merchantPlaces: List<PlaceIdAndTitleModel> = emptyList(),
    val currentFilterPlaceId: Long = 0,
    val selectedPreviousOrdersFilterButton: PreviousOrdersFilterButton = PreviousOrdersFilterButton.All,
    val isGetPreviousOrders: Boolean = false,
    val showDateRangeBottomSheetForPreviousOrders: Boolean = false,
    val isDateEnableForPreviousOrders: Boolean = false,
    val startDateForPreviousOrders: String? = null,
    val endDateForPreviousOrders: String? = null
): UiState(), Parcelable {

    /**
     * True only while loading with neither success nor error set; isLoading plus isError gives
     * false.
     */
    inline fun showShimmerLoading()
        = !screenState.isSuccess && !screenState.isError && screenState.isLoading

    /**
     * Depends only on isSuccess, so content stays visible during a later reload.
     */
    inline fun showScreenContent()
        = screenState.isSuccess
}
