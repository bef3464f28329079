/*
 * Writes a selected-item count and a cart total into the state. The total is read from the shared
 * DoubleRef only when the update is invoked, so it includes every amount added to that ref before
 * then.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import kotlin.jvm.internal.Ref

class CartTotalStateUpdate(
    private val selectedMenuItemsCount: Int,
    private val totalPrice: Ref.DoubleRef
) : (PlaceDetailsState) -> PlaceDetailsState {
    override operator fun invoke(state: PlaceDetailsState): PlaceDetailsState {
        return state.copy(
            selectedMenuItemsCount = selectedMenuItemsCount,
            cartTotal = totalPrice.element
        )
    }
}
