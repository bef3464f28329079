/*
 * Narrows the screen's general event handler to one that takes only OnClickMenuItem events and
 * passes each through unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

internal class MenuItemClickAction(
    private val onEvent: (OfferFormScreenEvent) -> Unit,
) : (OfferFormScreenEvent.OnClickMenuItem) -> Unit {
    override fun invoke(event: OfferFormScreenEvent.OnClickMenuItem) = onEvent(event)
}
