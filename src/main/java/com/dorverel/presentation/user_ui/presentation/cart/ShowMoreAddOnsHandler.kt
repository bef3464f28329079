/*
 * Two-argument callback that passes the show-more flag and the item index unchanged into
 * CartEvent.OnShowMoreAddOns.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class ShowMoreAddOnsHandler(
    private val onEvent: (CartEvent) -> Unit
) : (Boolean, Int) -> Unit {
    override fun invoke(showMore: Boolean, index: Int) {
        onEvent(CartEvent.OnShowMoreAddOns(showMore, index))
    }
}
