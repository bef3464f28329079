/*
 * Handles the add action on a menu item. When uiState.isReceiving is true it forwards the add to
 * menuInteractions; otherwise it only shows the busy pop-up. After forwarding, it sets
 * triggerAnimation and currentAnimationItem only when all of these hold: the item has no options,
 * the main branch status is "open" or "24", the user is not a guest, and canPlaceReceiveOrdersNow
 * returns true for the closing time.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.runtime.MutableState

import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.canPlaceReceiveOrdersNow

private class MenuItemAddHandler(
    private val uiState: PlaceDetailsScreenUiState,
    private val menuInteractions: MenuInteractions,
    private val triggerAnimation: MutableState<Boolean>,
    private val currentAnimationItem: MutableState<MenuItem?>,
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        if (uiState.isReceiving) {
            // The add is forwarded before any of the animation checks, so it still happens when no
            // animation follows.
            menuInteractions.onClickAddItem(uiState.placeDetails.place.merchantName ?: "", item)
            val closeOrOpenStatus = uiState.closeOrOpenStatus

            // Any status other than Open or OpenAllDay yields false, so no animation runs.
            val canPlaceReceiveOrdersNow = when (closeOrOpenStatus) {
                is CloseOrOpen.Open -> {
                    canPlaceReceiveOrdersNow(
                        closeTime = closeOrOpenStatus.closeTime,
                        timeUnitMinutesForNotReceiveOrders = uiState.placeDetails.place.timeUnitMinutesForNotReceiveOrders
                    )
                }
                // Open all day: the end of the day counts as the closing time
                CloseOrOpen.OpenAllDay -> {
                    canPlaceReceiveOrdersNow(
                        closeTime = "23:59:59",
                        timeUnitMinutesForNotReceiveOrders = uiState.placeDetails.place.timeUnitMinutesForNotReceiveOrders
                    )
                }
                else -> false
            }
            if (
                !item.hasOptions
                &&
                (uiState.mainBranchStatus == "open" ||
                        uiState.mainBranchStatus == "24") &&
                                 !uiState.isGuest) {
                if (canPlaceReceiveOrdersNow) {
                    triggerAnimation.value = true
                    currentAnimationItem.value = item
                }
            }
        } else {
            menuInteractions.showBusyPopUp()
        }
    }
}
