/*
 * Saves a chosen previous-orders date range: hides its sheet, enables the date filter and stores
 * both dates.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.util.formatDateInMillisToStringDate

internal class SaveDateRangeReducer(
    private val event: PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForPreviousOrders
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            showDateRangeBottomSheetForPreviousOrders = false,
            isDateEnableForPreviousOrders = true,
            startDateForPreviousOrders = formatDateInMillisToStringDate(event.startDate),
            endDateForPreviousOrders = formatDateInMillisToStringDate(event.endDate),
        )
    }
}
