/*
 * Reducer that closes the date-range bottom sheet and clears both previous-orders dates, so later
 * page loads send empty dates.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal val ResetDateRangeFilter = { state: MerchantHomeUIState ->
    state.copy(
        isDateRangeBottomSheetVisible = false,
        startDateForPreviousOrders = null,
        endDateForPreviousOrders = null
    )
}
