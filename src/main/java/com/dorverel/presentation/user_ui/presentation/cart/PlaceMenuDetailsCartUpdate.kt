/*
 * Replaces the cart's menu details with the loaded result after the view model groups the selected
 * items that have no options and then assigns them unique ids.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.data.local.objects.PlaceMenuDetails

internal class PlaceMenuDetailsCartUpdate(
    private val result:PlaceMenuDetails,
    private val model: CartViewModel,
) : (CartState) -> CartState {
    override fun invoke(state: CartState):CartState = state.copy(
        menuDetailsItems = result.copy(
            selectedMenuItems = model.createUniqueIdsToList(
                model.groupItemsDoNotHaveOptions(result.selectedMenuItems)
            )
        )
    )
}
