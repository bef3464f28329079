package com.dorverel.presentation.user_ui.presentation.cart

/**
 * Marks the cart as loading and clears any pending message, so no earlier message stays shown
 * during loading.
 */
object PlaceMenuDetailsCartLoadingState : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        return state.copy(
            isLoading = true,
            isMessageToShow = false,
            messageToShow = null
        )
    }
}
