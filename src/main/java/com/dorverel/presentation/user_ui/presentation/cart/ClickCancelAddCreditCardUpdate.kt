/*
 * Clears the add-new-credit-card bottom sheet flag, reversing the add-card button update.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object ClickCancelAddCreditCardUpdate : (CartState) -> CartState {
    override fun invoke(
        state: CartState
    ): CartState = state.copy(
        isShowAddNewCreditCardBottomSheet = false
    )
}
