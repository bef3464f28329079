/*
 * Reducer that marks the menu bottom sheet as open and changes nothing else.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal object OpenMenuBottomSheetState : (OfferFromUiState) -> OfferFromUiState {
    override fun invoke(currentState: OfferFromUiState): OfferFromUiState = currentState.copy(
        isMenuBottomSheetOpen = true
    )
}
