package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.user.menu.MenuItemsAndCategories

/**
 * Requires a Success result, because the cast throws ClassCastException otherwise. Each item looks
 * up its id in the fetched items. An id absent there is marked unavailable, so items missing from
 * the menu can't stay orderable.
 */
class ProductNotInMenuStateUpdate(private val result: UseCaseResult<MenuItemsAndCategories>) :
    (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        menuDetailsItems = state.menuDetailsItems.copy(
            selectedMenuItems = state.menuDetailsItems.selectedMenuItems.map { selectedItem -> // check if the selected item is available in the menu or not and update the isAvailable flag
                selectedItem.copy(
                    isAvailable = (result as UseCaseResult.Success<MenuItemsAndCategories>).data.items
                        .find { it.id == selectedItem.id }?.isAvailable
                        ?: false
                )
            },
            allMenuItems = state.menuDetailsItems.allMenuItems.map { selectedItem -> // check if the item is available in the menu or not and update the isAvailable flag
                selectedItem.copy(
                    isAvailable = (result as UseCaseResult.Success<MenuItemsAndCategories>).data.items
                        .find { it.id == selectedItem.id }?.isAvailable
                        ?: false
                )
            }
        )
    )
}
