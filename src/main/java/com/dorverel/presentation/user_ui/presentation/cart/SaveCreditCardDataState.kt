/*
 * Reducer applied once cards are saved: it stores the new card list, ends both card loading flags,
 * shows the message, hides the profile error and closes the add-card form.
 */
package com.dorverel.presentation.user_ui.presentation.cart

data class SaveCreditCardDataState(private val newCreditCards: List<CreditCard>) : (CartState) -> CartState {
    override fun invoke(state: CartState): CartState {
        // Each card input field is emptied through its own copy, so its other properties stay as
        // they were and the form starts blank next time.
        return state.copy(
            isLoadingSaveCardData = false,
            showMessage = true,
            showErrorProfile = false,
            creditCards = newCreditCards,
            loadingUserCreditCards = false,
            creditCardHolderName = state.creditCardHolderName.copy(input = ""),
            creditCardNumber = state.creditCardNumber.copy(input = ""),
            creditCardCVV = state.creditCardCVV.copy(input = ""),
            creditCardExpiryDate = state.creditCardExpiryDate.copy(input = ""),
            showAddCreditCard = false
        )
    }
}
