/*
 * Lists the one-off events the cart screen sends to its UI as CartEffect values.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UiEffect

sealed class CartEffect : UiEffect() {
    /**
     * index defaults to 0, the first item.
     */
    data class ScrollToTopScreen(val index: Int = 0) : CartEffect()
    data object OnLocationClicked : CartEffect()
    data object CreditCardSaved : CartEffect()
    data class PlaceOrderFailure(val message: String) : CartEffect()
}
