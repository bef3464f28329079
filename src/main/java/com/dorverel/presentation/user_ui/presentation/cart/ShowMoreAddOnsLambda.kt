/*
 * Sets showMore on the menu item whose uniqueId matches the event, using the negation of the
 * event's showMore rather than the item's own flag, so an event carrying true yields false. The
 * item list is taken from the view model's state.
 */
package com.dorverel.presentation.user_ui.presentation.cart

internal class ShowMoreAddOnsLambda(
    private val viewModel: CartViewModel,
    private val event: CartEvent.OnShowMoreAddOns,
) : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        menuDetailsItems = state.menuDetailsItems.copy(
            selectedMenuItems = viewModel.state.menuDetailsItems.selectedMenuItems.map { menuItem ->
                if (event.uniqueId == menuItem.uniqueId) {
                    menuItem.copy(showMore = !event.showMore)
                } else {
                    menuItem
                }
            },
        ),
    )
}
