/*
 * Turns a saved date range into new home screen state: it hides the date filter, shows the
 * date-range bottom sheet and stores both epoch-millisecond dates as formatted strings.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import com.dorverel.util.formatDateInMillisToStringDate

internal class ApplyDateRangeFilter(
    private val event: MerchantHomeScreenUiEvent.OnClickSaveAfterSelectFilterDateRangeForPreviousOrders
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(state: MerchantHomeUIState): MerchantHomeUIState {
        // These two strings are read by PreviousOrdersPagingSourceFactory each time a page loads.
        return state.copy(
            isDateFilterVisible = false,
            isDateRangeBottomSheetVisible = true,
            startDateForPreviousOrders = event.startDate.formatDateInMillisToStringDate(),
            endDateForPreviousOrders = event.endDate.formatDateInMillisToStringDate()
        )
    }
}
