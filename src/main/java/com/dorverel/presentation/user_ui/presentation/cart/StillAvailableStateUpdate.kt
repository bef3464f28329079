/*
 * Rewrites the availability flag of every cart item from a freshly fetched id-to-item map, and
 * reports the first selected item that is unavailable through a shared IntRef.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.domain.model.user.menu.MenuItem

import kotlin.jvm.internal.Ref

/**
 * isAllAvailable is an out-parameter that the caller should set to -1 beforehand; for selected ids
 * 3, 7, 9, with 7 missing from the map and 9 unavailable, it ends at 1, because after that it is
 * no longer -1.
 */
class StillAvailableStateUpdate(
    private val allSelectedMenuItemsFromMenu: Map<Int, MenuItem>,
    private val isAllAvailable: Ref.IntRef
) : (CartState) -> CartState {
    override fun invoke(state: CartState) = state.copy(
        menuDetailsItems = state.menuDetailsItems.copy(
            allMenuItems = state.menuDetailsItems.allMenuItems.map {
                // An id missing from the map counts as unavailable.
                it.copy(
                    isAvailable = allSelectedMenuItemsFromMenu[it.id]?.isAvailable ?: false
                )
            },
            selectedMenuItems = state.menuDetailsItems.selectedMenuItems.mapIndexed { index, menuItem ->
                val available = allSelectedMenuItemsFromMenu[menuItem.id]?.isAvailable ?: false
                // Remember the index of the first unavailable selected item
                if (!available && isAllAvailable.element == -1) isAllAvailable.element = index
                menuItem.copy(isAvailable = available)
            }
        )
    )
}
