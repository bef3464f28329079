/*
 * Reducer that hides the date filter and leaves every other field unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal val DismissDateFilter = { state: MerchantHomeUIState ->
    state.copy(
        isDateFilterVisible = false
    )
}
