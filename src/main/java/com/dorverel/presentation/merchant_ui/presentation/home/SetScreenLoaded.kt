/*
 * Reducer that marks the screen loaded, leaving its loading, error and message fields as they are.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal val SetScreenLoaded = { state: MerchantHomeUIState ->
    state.copy(
        screenState = state.screenState.copy(
            isLoaded = true
        )
    )
}
