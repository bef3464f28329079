/*
 * Reducer that puts the previous-orders filter back to All, which the paging source sends as
 * "all".
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal val ResetPreviousOrdersFilterButton = { state: MerchantHomeUIState ->
    state.copy(
        selectedPreviousOrdersFilterButton = PreviousOrdersFilterButton.All
    )
}
