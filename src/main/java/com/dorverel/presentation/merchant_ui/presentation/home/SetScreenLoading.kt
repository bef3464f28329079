/*
 * Reducer that starts screen loading and clears any earlier error and message, while isLoaded
 * keeps its value.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal val SetScreenLoading = { state: MerchantHomeUIState ->
    state.copy(
        screenState = state.screenState.copy(
            isLoading = true,
            isError = false,
            errorMessage = null
        )
    )
}
