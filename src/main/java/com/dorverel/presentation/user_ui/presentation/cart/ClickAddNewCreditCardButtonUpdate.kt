/*
 * Sets the flag that shows the add-new-credit-card bottom sheet, leaving other state untouched.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object ClickAddNewCreditCardButtonUpdate : (CartState) -> CartState {
    override fun invoke(state: CartState) : CartState = state.copy(
        isShowAddNewCreditCardBottomSheet = true
    )
}
