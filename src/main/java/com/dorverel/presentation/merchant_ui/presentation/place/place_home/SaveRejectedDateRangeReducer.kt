/*
 * Saves a chosen rejected-orders date range: hides its sheet, enables the date filter and stores
 * both dates.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import com.dorverel.util.formatDateInMillisToStringDate

internal class SaveRejectedDateRangeReducer(
    private val event: PlaceHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForRejectedOrders
) : (PlaceHomeScreenUIState) -> PlaceHomeScreenUIState {
    override fun invoke(state: PlaceHomeScreenUIState): PlaceHomeScreenUIState {
        return state.copy(
            showDateRangeBottomSheetForRejectedOrders = false,
            isDateEnableForRejectedOrders = true,
            startDateForRejectedOrders = formatDateInMillisToStringDate(event.startDate),
            endDateForRejectedOrders = formatDateInMillisToStringDate(event.endDate),
        )
    }
}
