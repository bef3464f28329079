/*
 * Maps each CreditCard to its id, so the id serves as its key.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object UserCreditCardIdKey : (CreditCard) -> Any {
    override fun invoke(card: CreditCard) = card.id

}
