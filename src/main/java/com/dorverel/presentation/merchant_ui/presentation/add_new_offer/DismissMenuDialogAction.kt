/*
 * Reusable no-argument callback that sends one OnDismissMenuDialog event to the supplied event
 * handler.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal class DismissMenuDialogAction(
    private val onEvent: (OfferFormScreenEvent) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(OfferFormScreenEvent.OnDismissMenuDialog)
}
