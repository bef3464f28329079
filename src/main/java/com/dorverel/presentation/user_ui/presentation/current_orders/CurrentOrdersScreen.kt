/*
 * Shows the user's current orders as a pull-to-refresh list, with a close header followed by one
 * card per order. CurrentOrdersScreen gets its view model from Hilt and collects the view model's
 * one-off effects through CurrentOrdersEffectHandler with the NavController. It passes the view
 * model's state and processEvent down to the stateless content composables. Those composables only
 * read state.orderResponse.currentOrder and state.currentDate, and report each user action
 * (refresh swipe, close, tapping an order) back as a CurrentOrdersEvent. Each card shows a product
 * summary, the merchant, a preparation countdown, a four-step stepper, the total and the payment
 * type.
 */
package com.dorverel.presentation.user_ui.presentation.current_orders

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.cart.current_order.CurrentOrder
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.Steep
import com.dorverel.presentation.compose.ui.shared.Stepper
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.calculateRemainingTime
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import com.dorverel.util.formatTimeToMMSS
import kotlinx.coroutines.flow.collectLatest

@Composable
fun CurrentOrdersScreen(
    navController: NavController,
    vm: CurrentOrdersVM = hiltViewModel()
) {
    // The content below receives only this state and an event callback, so everything it shows
    // comes from the view model.
    val state = vm.state
    // Keyed on Unit, the effect starts once when the screen enters composition and is cancelled
    // when it leaves, so recompositions don't start extra collectors. collectLatest cancels the
    // handler's work for an effect if a newer one arrives first.
    LaunchedEffect(Unit) {
        vm.effectFlow.collectLatest(CurrentOrdersEffectHandler(navController))
    }
    // Events are forwarded unchanged, so all decisions about refreshing, going back or opening an
    // order stay in processEvent.
    CurrentOrdersScreenContent(
        state = state,
        onEvent = {
            vm.processEvent(it)
        })
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CurrentOrdersScreenContent(state: CurrentOrdersState, onEvent: (CurrentOrdersEvent) -> Unit) {
  // A swipe sends OnRefreshScreen; reloading the list is up to the view model.
  RefresherScreen(
      onSwiped = { onEvent(CurrentOrdersEvent.OnRefreshScreen) },
      indicatorColor = yellow
  ) {
      LazyColumn(
          modifier = Modifier
              .fillMaxSize()
              .background(Color.White),
      ) {
          // The header is the first lazy item, so it scrolls away with the orders.
          // animateItemPlacement animates it when the items below change.
          item {
              Column(
                  modifier = Modifier
                      .fillMaxWidth()
                      .animateItemPlacement(),
                  horizontalAlignment = Alignment.CenterHorizontally,
                  verticalArrangement = Arrangement.Center
              )
              {
                 Spacer(modifier = Modifier.height(getSdp(16)))
                  CurrentOrdersHeader(
                      modifier = Modifier
                          .fillMaxWidth()
                          .padding(horizontal = getSdp(16)),
                      onEvent = onEvent
                  )
                  Spacer(modifier = Modifier.height(getSdp(16)))
              }
          }
          // Adds one item per order; the index is ignored. No key is given, so items are matched
          // by position. An empty list leaves only the header and the trailing spacer.
          itemsIndexed(state.orderResponse.currentOrder) { _, currentItem: CurrentOrder ->
                CurrentOrderItem(currentItem = currentItem, state = state, onEvent = onEvent)
          }
          // Trailing space so the last card's bottom row isn't flush with the screen edge.
          item {
              Spacer(modifier = Modifier.height(getSdp(16)))
          }
      }
  }

}

@Composable
fun CurrentOrdersHeader(modifier: Modifier = Modifier, onEvent: (CurrentOrdersEvent) -> Unit) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The close card only emits OnBackButtonClick and does not navigate itself; the view model
        // decides what happens.
        Card(
            onClick = {
                onEvent(CurrentOrdersEvent.OnBackButtonClick)
            },
            modifier = Modifier.size(getSdp(38)),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(2.dp)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_cancel),
                contentDescription = "close",
                tint = MaterialTheme.colorScheme.primary,
                modifier = Modifier.padding(getSdp(10))
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        UiText(
            text = stringResource(id = R.string.current_orders),
            fontSize = 20.sp,
        )
    }
}

/**
 * Declared on LazyItemScope because animateItemPlacement is only available inside a lazy item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.CurrentOrderItem(
    currentItem: CurrentOrder,
    state: CurrentOrdersState,
    onEvent: (CurrentOrdersEvent) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .animateItemPlacement()
            .clickable {
                // The whole card is clickable and sends only the order id, so the handler must
                // look the order up by id.
                onEvent.invoke(CurrentOrdersEvent.OnClickOrder(currentItem.id))
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This thick divider sits at the top of every card, so it also separates the first card
        // from the header.
        HorizontalDivider(thickness = 4.dp, color = Color(0xFFF9F9FB))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This column and the merchant column both have weight 1f, so each takes half the
            // row's width.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The confirm icon and the "prepare the order" label are shown for every
                    // order, whatever its status.
                    Image(
                        painter = painterResource(id = R.drawable.ic_confirm_yellow),
                        contentDescription = "confirm",
                        modifier = Modifier.size(24.dp)
                    )

                    UiText(
                        text = stringResource(id = R.string.prepare_the_order),
                        fontSize = 14.sp
                    )

                    UiText(
                        text = "# ${currentItem.id}",
                        fontSize = 14.sp
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                // A null product list hides this section. With more than three products, only the
                // first two are listed, followed by a count of the rest. For example, 5 products
                // show two lines plus "3 other products". Exactly three products are all listed,
                // so the summary never says "1 other product".
                currentItem.orderItems?.let { products ->
                    if (products.size > 3) {
                        products.take(2).forEach { product ->
                            UiText(
                                text = "${product.quantity} X ${product.name}",
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            )
                        }
                        UiText(
                            text = "${products.size - 2} ${
                                stringResource(
                                    id = R.string.other_products
                                )
                            }",
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                        )
                    } else {
                        products.forEach { product ->
                            UiText(
                                text = "${product.quantity} X ${product.name}",
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            )
                        }
                    }
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.End
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The app logo is shown while the merchant logo loads and if loading fails.
                    // Crop fills the 40dp circle without distortion.
                    AsyncImage(
                        model = currentItem.place?.logo,
                        contentDescription = "confirm",
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape),
                        placeholder = painterResource(id = R.drawable.app_logo),
                        error = painterResource(id = R.drawable.app_logo),
                        contentScale = ContentScale.Crop
                    )
                    UiText(text = currentItem.place?.merchantName.toString())
                }

            }
        }
        // The countdown row appears only when status equals "preparing" exactly. The comparison is
        // case-sensitive. When the status changes, the row animates in or out instead of jumping.
        AnimatedVisibility(visible = currentItem.status == "preparing") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically

            ) {
                UiText(
                    text = stringResource(id = R.string.expected_to_be_ready_within),
                    fontSize = 12.sp,
                    color = Color(0xFFFBD252),
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The remaining time depends on state.currentDate, so the countdown only changes
                // when the state's date changes. Missing preparingAt or timeToReady values are
                // replaced with defaults before the call.
                val remainingTime = calculateRemainingTime(
                    preparingAt = currentItem.preparingAt ?: "",
                    currentDate = state.currentDate,
                    timeToReady = currentItem.timeToReady ?: 0
                )
                // A null result means no countdown can be shown, so a generic "moments" text
                // appears instead.
                if (remainingTime == null) {
                    UiText(
                        text = stringResource(id = R.string.moments),
                        fontSize = 12.sp,
                        color = Color.Gray,
                    )
                } else {
                    // A non-null result is formatted by formatTimeToMMSS and followed by the
                    // localized minute label.
                    UiText(
                        text = "${formatTimeToMMSS(remainingTime)} ${
                            stringResource(
                                id = R.string.minute
                            )
                        }",
                        fontSize = 12.sp,
                        color = Color.Gray,
                    )
                }

            }
        }
        // The active step comes from the status string through convertOrderStateToNumber. The four
        // steps are listed in order: confirmation, preparing, ready, delivered. The step index
        // must therefore match this list's order.
        Stepper(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            currentStep = convertOrderStateToNumber(
                orderState = currentItem.status.toString()
            ),
            steeps = listOf(
                Steep(stringResource(id = R.string.place_confirmation_step), R.drawable.ic_checked_step),
                Steep(stringResource(id = R.string.preparing_step), R.drawable.ic_preparing_step),
                Steep(stringResource(id = R.string.ready_step), R.drawable.ic_ready_step),
                Steep(stringResource(id = R.string.delivered_step), R.drawable.ic_delivered_step)
            )
        )
        // Space between the stepper and the thin divider above the totals row.
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 32.dp),
            thickness = 1.dp
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UiText(
                    text = stringResource(id = R.string.order_total),
                )
                // The total is formatted to two decimal places and followed by the localized
                // currency label.
                UiText(
                    text = "${formatDoubleToTwoDecimalPlaces(currentItem.totalPrice)} ${
                        stringResource(
                            id = R.string.sar
                        )
                    }",
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                )
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A payment type of 1 shows the cash icon. Any other value falls to the
                // online-payment icon. This mapping must stay in sync with the label below.
                Image(
                    painter = painterResource(
                        id = when (currentItem.typePayment) {
                            1 -> R.drawable.ic_mony_yellow
                            else -> {
                                R.drawable.ic_payment_online
                            }
                        }
                    ),
                    contentDescription = "money",
                )
                // Same mapping as the icon: 1 shows the cash label, and any other value shows
                // "paid".
                UiText(
                    text = when (currentItem.typePayment) {
                        1 -> stringResource(id = R.string.cash_)
                        else -> {
                            stringResource(id = R.string.paid)
                        }
                    },
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                )
            }
        }
    }

}
