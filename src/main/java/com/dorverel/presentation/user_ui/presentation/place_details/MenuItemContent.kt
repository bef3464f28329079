/*
 * Draws one menu item row. After the same scope and index change check, it calls
 * ListItemMenuDetails for the item at that index, passing the shared screen state and wrapping
 * each MenuInteractions call in a lambda. Raising the quantity also stores the item in
 * currentAnimationItem and sets triggerAnimation before the increase is delegated, so each
 * increase writes both shared states.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dorverel.domain.model.user.menu.MenuItem

class MenuItemContent(
    private val items: List<MenuItem>,
    private val uiState: PlaceDetailsScreenUiState,
    private val menuInteractions: MenuInteractions,
    private val triggerAnimation: MutableState<Boolean>,
    private val currentAnimationItem: MutableState<MenuItem?>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, int: Int) {

        var intMut = int
        if ((int and 6) == 0) {
            intMut = intMut or if (composer.changed(scope)) 4 else 2
        }
        if ((int and 0b110000) == 0)
            intMut = intMut or if (composer.changed(index)) 0b100000 else 0b10000
        // Nothing changed since the last composition: reuse the previous output.
        if ((intMut and 0x93) == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val item = items[index]
        // The quantity, working hours, open status and current time come from uiState and are the
        // same for every row. The changed value keeps only the scope bits 0xE in place and adds
        // the fixed 0x1000040.
        ListItemMenuDetails(
            lazyItemScope = scope,
            qty = uiState.menuItemSelectedCount,
            onIncreaseQty = { menuItem ->
                currentAnimationItem.value = menuItem
                triggerAnimation.value = true
                menuInteractions.onIncreaseQty(uiState, menuItem)
            },
            getUpdatedQty = { menuItem -> menuInteractions.getUpdatedQty(menuItem) },
            onDecreaseQty = { menuItem -> menuInteractions.onDecreaseQty(menuItem) },
            onCreateOrder = { menuItem -> menuInteractions.onCreateOrder(menuItem) },
            showCustomisationScreen = { menuItem -> menuInteractions.showCustomisationScreen(menuItem) },
            item = item,
            todayWorkingHours = uiState.todayWorkingHours,
            closeOrOpenStatus = uiState.closeOrOpenStatus,
            currentDateTime = uiState.currentDateTime,
            composer = composer,
            changed = (intMut and 0xe) or 0x1000040,
            default = 8
        )
    }
}
