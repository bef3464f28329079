/*
 * Single shared click handler that does nothing when called.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

internal object OfferCardNoOpAction: () -> Unit {
    override fun invoke() { /* Do nothing */ }
}
