package com.dorverel.presentation.user_ui.presentation.cart

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorverel.data.dtos.user.cart.Offer
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.presentation.compose.ui.shared.CancelItemOptionsViewBottomSheet
import com.dorverel.presentation.compose.ui.shared.UiText

// Shows the cart screen's content: the loading shimmer, the menu item options, the cart list,
// the error message, the coupon sheet and the coupon success message.
@Composable
fun CartScreenContent(
    state: CartState,
    listState: LazyListState,
    onEvent: (CartEvent) -> Unit
) {
    val offers: List<Offer>? = state.cartOrderResponse.offers
    // While loading, the shimmer replaces everything, so the error message, coupon sheet and
    // coupon success message are not shown either.
    if (state.isLoading) {
        CartShimmer()
    } else {
        // Later children of this Box are drawn over earlier ones, so the error message, coupon
        // sheet and success message overlay the list or the options view.
        Box(modifier = Modifier) {
            if (state.showMenuItemOptionsView) {
                ItemOptionsScreenContent(state, onEvent)
                if (state.showCancelItemOptionsViewBottomSheet) {
                    CancelItemOptionsViewBottomSheet(
                        onDismiss = {
                            onEvent(CartEvent.OnDismissCloseMenuItemOptionsView)
                        },
                        onCancel = {
                            onEvent(CartEvent.OnConfirmCloseMenuItemOptionsView)
                        },
                    )
                }
                // Registered only while the options view is shown, so back sends
                // OnCloseMenuItemOptionsView instead of going through the screen's usual back
                // handling.
                BackHandler {
                    onEvent(CartEvent.OnCloseMenuItemOptionsView)
                }
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.White),
                    state = listState
                ) {
                    item {
                        CartScreenItem1(onEvent)
                    }
                    item {
                        CartScreenSingleton1()
                    }
                    item {
                        CartScreenItem2(state, onEvent)
                    }
                    item {
                        CartScreenItem3(state, onEvent)
                    }
                    item {
                        CartScreenSingleton2()
                    }
                    // Saved cards are listed only for card payment while the new-card form is
                    // closed.
                    if (!state.paymentOnDelivery && !state.showAddNewCreditCardForm) {
                        userCreditCards(state, onEvent)
                    }
                    item {
                        CartScreenItem4(state, onEvent)
                    }
                    item {
                        CartScreenSingleton3()
                    }
                    item {
                        CartScreenSingleton4()
                    }
                    if (offers != null && offers.isNotEmpty()) {
                        item {
                            CartScreenItem5(state, offers, onEvent)
                        }
                    }
                    // The extra offers row appears only with three or more offers, e.g. two offers
                    // show the offer row alone.
                    if (offers != null && offers.isNotEmpty() && offers.size > 2) {
                        item {
                            CartScreenItem6(state, onEvent)
                        }
                    }
                    item {
                        CartScreenSingleton5()
                    }
                    val selectedMenuItems = state.menuDetailsItems.selectedMenuItems
                    // Each row is keyed by cartMenuItemKey, so Compose keeps row state per key as
                    // the selection changes.
                    items(
                        selectedMenuItems,
                        key = { cartMenuItemKey(it) }
                    ) { menuItem ->
                        CartMenuItem(menuItem, state, onEvent)
                    }
                    item {
                        CartScreenItem9(onEvent)
                    }
                    item {
                        CartScreenSingleton7()
                    }
                    item {
                        CartScreenItem10(state, onEvent)
                    }
                    item {
                        CartScreenItem11(state)
                    }
                    item {
                        CartScreenItem12(state, onEvent)
                    }
                }
            }
            if (state.showErrorMessage) {
                // Shown only when the flag is set and error is non-null. The 16dp padding applied
                // before the background is an outer margin, and the 4dp applied after it pads
                // inside the red box.
                state.error?.let { message ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .background(
                                color = Color(0xFFFF3E1F),
                                shape = RoundedCornerShape(
                                    10.dp
                                )
                            )
                            .padding(4.dp)
                            .align(alignment = Alignment.BottomCenter),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        UiText(
                            text = message,
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                        )
                    }
                }
            }
            if (state.showAddCouponSheet) {
                EnterCouponBottomSheet(state, onEvent)
            }
            if (state.showCouponSuccess) {
                CouponSuccessMessage(state, Modifier.align(Alignment.BottomCenter))
            }
        }
    }
}

/**
 * Only name, unit and quantity go into the key, so a change in quantity gives a new key and the
 * row is treated as a new item. Items with equal values get equal keys.
 */
private fun cartMenuItemKey(menuItem: MenuItem): String {
    return "${menuItem.name}_${menuItem.unit}_${menuItem.quantity}"
        .hashCode()
        .toString()
}
