/*
 * Handles a click on a menu item. When the place is receiving, it always dispatches
 * OnClickAddMenuItem first and may then start the add animation. The animation is started by
 * writing the two MutableState values that the caller owns. When the place is not receiving, only
 * the busy popup event is sent.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui

import androidx.compose.runtime.MutableState

import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.util.CloseOrOpen
import com.dorverel.util.canPlaceReceiveOrdersNow

class MenuItemClickHandler(
    private val state: PlaceDetailsState,
    private val onEvent: (UserPlaceDetailsEvent) -> Unit,
    private val triggerAnimationState: MutableState<Boolean>,
    private val currentAnimationItemState: MutableState<MenuItem?>
) : Function1<MenuItem, Unit> {
    override fun invoke(item: MenuItem) {
        if (state.isReceiving) {
            onEvent(
                UserPlaceDetailsEvent.OnClickAddMenuItem(item)
            )
            val closeOrOpenStatus = state.placeCloseOrOpenStatus
            // Only Open and OpenAllDay statuses can yield true; every other status is treated as
            // unable to receive orders.
            val canReceiveOrderStatus = when (val status = closeOrOpenStatus) {
                is CloseOrOpen.Open -> canPlaceReceiveOrdersNow(
                    placeCloseTime = status.closeTime,
                    timeUnitMinutesForNotReceiveOrders = state.placeDetails.place.timeUnitMinutesForNotReceiveOrders
                )

                // OpenAllDay is checked as if the place closed at 23:59:59 on the same day.
                CloseOrOpen.OpenAllDay -> canPlaceReceiveOrdersNow(
                    placeCloseTime = "23:59:59",
                    timeUnitMinutesForNotReceiveOrders = state.placeDetails.place.timeUnitMinutesForNotReceiveOrders
                )
                else -> false
            }
            // The animation starts only for a signed-in user adding an item without options while
            // orders are accepted now.
            if (!item.hasOptions &&
                (state.placeCloseOrOpenStatus is CloseOrOpen.Open ||
                        state.placeCloseOrOpenStatus is CloseOrOpen.OpenAllDay) &&
                !state.isGuest &&
                canReceiveOrderStatus
            ) {
                // trigger the animation for this item
                triggerAnimationState.value = true
                currentAnimationItemState.value = item
            }
        } else {
            // No add event is dispatched in this branch.
            onEvent(UserPlaceDetailsEvent.ShowBusyPopup)
        }
    }
}
