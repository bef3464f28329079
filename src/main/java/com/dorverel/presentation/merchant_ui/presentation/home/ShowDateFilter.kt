/*
 * Reducer that shows the date filter; DismissDateFilter and ApplyDateRangeFilter hide it again.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal val ShowDateFilter = { state: MerchantHomeUIState ->
    state.copy(
        isDateFilterVisible = true
    )
}
