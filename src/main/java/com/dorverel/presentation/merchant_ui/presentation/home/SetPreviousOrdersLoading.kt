/*
 * Reducer that turns on the previous-orders loading flag; PreviousOrdersCollector applies it for
 * each snapshot.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal val SetPreviousOrdersLoading = { state: MerchantHomeUIState ->
    state.copy(isPreviousOrdersLoading = true)
}
