/*
 * Reducers for the merchant home screen state. Each produces a HomeReducer, a lambda on
 * MerchantHomeUIState that returns a changed copy, so the view model applies them in turn and
 * never mutates state in place. They cover loading, success and error of the merchant-with-places
 * data, the place id and title list, and previous orders, plus the tab, place, filter-button and
 * date-range filters of previous orders.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.paging.PagingData
import com.dorverel.data.mappers.merchant_mappers.MerchantPlacesModelUiState
import com.dorverel.data.mappers.merchant_mappers.toMerchantPlacesModelUiState
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder
import com.dorverel.domain.model.place.PlaceIdAndTitleModel
import com.dorverel.presentation.compose.ui.shared.StateModel
import com.dorverel.util.formatDateInMillisToStringDate

/** State reducers of [HomeScreenVM], each `MerchantHomeUIState.() -> MerchantHomeUIState`. */
internal typealias HomeReducer = MerchantHomeUIState.() -> MerchantHomeUIState

/**
 * Functions take an event and capture its value in the returned lambda; vals such as
 * clearDateFilterState need no input and are shared.
 */
internal fun clickTabState(event: MerchantHomeScreenUiEvent.OnClickHomeTab): HomeReducer =
    { copy(selectedTab = event.tab) }

internal fun filterPlaceInPreviousOrdersState(
    event: MerchantHomeScreenUiEvent.OnFilterPlaceInPreviousOrders
): HomeReducer = { copy(currentFilterPlaceId = event.placeId) }

/**
 * Resets the flag and both dates in one copy, so no old range stays behind a disabled filter.
 */
internal val clearDateFilterState: HomeReducer = {
    copy(isDateEnableForPreviousOrders = false, startDateForPreviousOrders = null, endDateForPreviousOrders = null)
}

internal val showDateFilterState: HomeReducer = { copy(showDateRangeBottomSheetForPreviousOrders = true) }

internal val dismissDateRangeBottomSheetState: HomeReducer = { copy(showDateRangeBottomSheetForPreviousOrders = false) }

internal val clearPreviousOrdersFilterState: HomeReducer =
    { copy(selectedPreviousOrdersFilterButton = PreviousOrdersFilterButton.All) }

internal fun previousOrdersFilterButtonState(
    event: MerchantHomeScreenUiEvent.OnClickPreviousOrdersFilterButton
): HomeReducer = { copy(selectedPreviousOrdersFilterButton = event.filterButton) }

/**
 * Closes the sheet, turns the date filter on and stores both ends as formatted strings rather than
 * millis, all in one copy, so no state has the filter on without its dates.
 */
internal fun saveFilterDateRangeState(
    event: MerchantHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForPreviousOrders
): HomeReducer = {
    copy(
        showDateRangeBottomSheetForPreviousOrders = false,
        isDateEnableForPreviousOrders = true,
        startDateForPreviousOrders = formatDateInMillisToStringDate(event.startDate),
        endDateForPreviousOrders = formatDateInMillisToStringDate(event.endDate)
    )
}

/**
 * Copies screenState, keeping its other flags, while the success and error reducers below replace
 * it with a new StateModel.
 */
internal val loadMerchantAndPlacesDataState: HomeReducer =
    { copy(screenState = screenState.copy(isLoading = true, isError = false, error = null)) }

/** A refresh keeps what is shown; only an old error is dropped. */
internal val refreshMerchantAndPlacesDataState: HomeReducer = { copy(screenState = screenState.copy(isError = false)) }

/**
 * screenState is replaced, not copied: only isSuccess is set, and every other flag takes
 * StateModel's defaults.
 */
internal fun merchantAndPlacesDataSuccessState(
    merchantPlacesModel: List<MerchantPlacesModelUiState>,
    data: MerchantWithPlacesModel
): HomeReducer = {
    copy(
        screenState = StateModel(isSuccess = true),
        merchantPlacesModel = merchantPlacesModel,
        merchant = data
    )
}

/**
 * Converts the places with the view model's context and then delegates, so a refresh ends in the
 * same state as a first load.
 */
internal fun refreshMerchantAndPlacesDataSuccessState(data: MerchantWithPlacesModel, vm: HomeScreenVM): HomeReducer =
    merchantAndPlacesDataSuccessState(data.places.toMerchantPlacesModelUiState(vm.context), data)

internal fun merchantAndPlacesDataErrorState(errorMessage: String): HomeReducer =
    { copy(screenState = StateModel(isError = true, error = errorMessage)) }

/**
 * The place list has its own placesState, so its loading or error leaves screenState as it is.
 */
internal val loadingMyPlacesIdAndTitleState: HomeReducer = { copy(placesState = StateModel(isLoading = true)) }

internal fun myPlacesIdAndTitleState(places: List<PlaceIdAndTitleModel>): HomeReducer =
    { copy(placesState = StateModel(isSuccess = true), merchantPlaces = places) }

internal fun myPlacesIdAndTitleErrorState(errorMessage: String): HomeReducer =
    { copy(placesState = StateModel(isError = true, error = errorMessage)) }

/**
 * isGetPreviousOrders is set here and cleared by previousOrdersState.
 */
internal val loadingPreviousOrdersState: HomeReducer = { copy(isGetPreviousOrders = true) }

internal fun previousOrdersState(data: PagingData<PreviousOrder>): HomeReducer = { copy(isGetPreviousOrders = false) }
