/*
 * Key function that returns null for every item, whatever its value.
 */
package com.dorverel.presentation.user_ui.presentation.cart

object UserCreditCardItemKey : (Any)  -> Any? {
    override fun invoke(item: Any): Nothing? = null

}
