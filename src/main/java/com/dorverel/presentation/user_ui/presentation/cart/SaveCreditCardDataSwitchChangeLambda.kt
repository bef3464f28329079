/*
 * Toggles the save-credit-card switch in a copy of the cart state; nothing else changes.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal object SaveCreditCardDataSwitchChangeLambda : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        saveCreditCardSwitch = !state.saveCreditCardSwitch,
    )
}
