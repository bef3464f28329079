/*
 * Draws one current-order card for a merchant's order list and turns button taps into
 * PlaceHomeScreenUiEvent values for the caller's handler. CurrentOrderItem builds the card from a
 * PlaceCurrentOrder: a fixed-height header and, when the order's expanded flag is set, an animated
 * list of its order items. OrderActions fills the header with the order id, a status-dependent
 * button row and the remaining amount. Each Order…RowActions composable only lays out buttons and
 * calls back lambdas; the order object and the event wrapping stay in OrderActions. The
 * composables keep no state of their own beyond animations, so the caller must supply a new
 * placeOrder or currentDate for anything to change.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.presentation.compose.ui.shared.Loading
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.Language
import com.dorverel.util.calculateTimeDifference
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import java.util.Date

/**
 * Must be called inside a lazy list item, because animateItemPlacement comes from LazyItemScope
 * and needs the experimental foundation opt-in. currentDate is taken from the caller rather than
 * read here, so the elapsed-time label only changes when the caller recomposes with a new date.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.CurrentOrderItem(
    placeOrder: PlaceCurrentOrder,
    currentDate: Date,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit
) {
    // Both angles animate between 0 and ±180 degrees whenever expanded flips, so the arrow flips
    // instead of jumping. Both values are always computed, even though the icon uses only one of
    // them.
    val rotateAnim by animateFloatAsState(if (placeOrder.expanded) 180f else 0f, label = "")
    val rotateAnimAR by animateFloatAsState(if (placeOrder.expanded) -180f else 0f, label = "")

    // animateContentSize lets the card grow and shrink smoothly while the expanded section appears
    // or disappears. The red tint and red border replace the normal colours whenever
    // isConfirmedPassedBy5min is true.
    Card(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .animateItemPlacement()
            .animateContentSize(spring()),
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(
            containerColor = if (placeOrder.isConfirmedPassedBy5min) Color(0x0DFF3E1F) else Color(
                0xFFF9F9F9
            ),
            contentColor = primary
        ),
        border = BorderStroke(
            1.dp,
            if (placeOrder.isConfirmedPassedBy5min) Color(0xFFFF3E1F) else primary
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The header has a fixed 100dp height, so OrderActions, the arrow, the time label and
            // the loading overlay all share one box. Children placed later in the Box are drawn
            // over earlier ones, so Loading covers the whole header.
            Box(
                modifier = Modifier
                    .height(100.dp)
            ) {
                // clickable comes before the padding modifiers, so the padded margin also responds
                // to taps. Taps on the action buttons inside are handled by those buttons. Taps
                // anywhere else in the header send OnClickCurrentOrderItem with the order id,
                // which the caller can use to toggle the expanded flag.
                OrderActions(
                    placeOrder = placeOrder,
                    modifier = Modifier
                        .clickable { onEvent(PlaceHomeScreenUiEvent.OnClickCurrentOrderItem(placeOrder.id)) }
                        .padding(horizontal = 8.dp)
                        .padding(top = 16.dp)
                        .fillMaxSize(),
                    onEvent = onEvent
                )
                Icon(
                    painter = painterResource(com.dorverel.R.drawable.ic_tow_arrow_bottom),
                    contentDescription = "arrow",
                    modifier = Modifier
                        .padding(8.dp)
                        .size(12.dp)
                        // the arrow turns the other way in right-to-left layouts
                        .rotate(
                            if (LocalLayoutDirection.current == LayoutDirection.Ltr)
                                rotateAnim
                            else rotateAnimAR
                        )
                        .align(Alignment.BottomCenter),
                    tint = primary,
                )
                // The language passed to calculateTimeDifference follows the layout direction:
                // left-to-right gives Language.US and any other direction gives Language.AR.
                UiText(
                    text = calculateTimeDifference(
                        placeOrder.createdAt, currentDate,
                        if (LocalLayoutDirection.current == LayoutDirection.Ltr) Language.US else Language.AR
                    ),
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(8.dp),
                    fontSize = 12.sp,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(com.dorverel.R.font.bahij_plain))
                )
                Loading(isLoading = placeOrder.isLoading)
            }
            // The same medium-bouncy, medium-stiffness spring drives the fade and the vertical
            // size change in both directions, so showing and hiding the items look symmetrical.
            AnimatedVisibility(
                visible = placeOrder.expanded,
                enter = fadeIn(
                    spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium
                    )
                ) + expandVertically(
                    spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium
                    )
                ),
                exit = fadeOut(
                    spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium
                    )
                ) + shrinkVertically(
                    spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = Spring.StiffnessMedium
                    )
                ),
            ) {
                Column {
                    // The empty Text takes up one line of height, which spaces the item list below
                    // the header.
                    Text(
                        text = ""
                    )
                    // Renders every entry of orderItems in order. An empty list leaves only the
                    // blank line inside the expanded section.
                    placeOrder.orderItems.forEach {
                        MenuItemColumn(orderItem = it, modifier = Modifier.padding(horizontal = 16.dp))
                    }
                }
            }
        }
    }
}

/**
 * Every button here sends OnClickOrderAction carrying the whole placeOrder, so the handler
 * receives the order along with the chosen action. The Column's weighted top row takes whatever
 * height the amount row leaves.
 */
@Composable
fun OrderActions(
    placeOrder: PlaceCurrentOrder,
    modifier: Modifier = Modifier,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this row all the vertical space the amount row below does not need.
        // Inside it, the id takes 20% of the width and the actions take 80%.
        Row(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            UiText(text = "#${placeOrder.id}", modifier = Modifier.weight(.2f))
            // Crossfade keys on orderStatus, so a status change fades the old button row out and
            // the new one in rather than swapping them instantly.
            Crossfade(
                placeOrder.orderStatus,
                modifier = Modifier.weight(.8f),
                label = ""
            ) { state ->
                when (state) {
                    CurrentOrderState.Ready -> {
                        // A Ready order shows only a Delivered button at first. Once
                        // isMoreThanFiveMinutesAgoAfterReady becomes true, a Not Delivered button
                        // is added beside it.
                        if (placeOrder.isMoreThanFiveMinutesAgoAfterReady)
                            OrderReadyWithTimeOutRowActions(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp),
                                onClickDelivered = {
                                    onEvent.invoke(
                                        PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Delivered(
                                            placeOrder
                                        ))
                                    )
                                },
                                onClickNotDelivered = {
                                    onEvent.invoke(
                                        PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.NotDelivered(
                                            placeOrder
                                        ))
                                    )
                                }
                            )
                        else
                            OrderReadyRowActions(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp),
                                onClickDelivered = {
                                    onEvent.invoke(
                                        PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Delivered(
                                            placeOrder
                                        ))
                                    )
                                }
                            )
                    }

                    CurrentOrderState.Preparing -> OrderPreparingRowActions(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        onClickReady = {
                            onEvent.invoke(
                                PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Ready(
                                    placeOrder
                                ))
                            )
                        }
                    )

                    CurrentOrderState.Pending -> OrderOrderedRowActions(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        onCLickAccept = { onEvent.invoke(PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Accept(placeOrder))) },
                        onCliReject = { onEvent.invoke(PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Reject(placeOrder))) }
                    )

                    // A confirmed order is offered three preparation-time choices. The chosen
                    // minute count is forwarded as OrderActions.Minute together with the order,
                    // for example 10 for the middle button.
                    CurrentOrderState.Confirmed -> {
                        OrderAcceptedRowActions(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp),
                            onClickMinute = { minute ->
                                onEvent.invoke(
                                    PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Minute(minute, placeOrder))
                                )
                            }
                        )
                    }

                    // The label shows retreatTime as given, so any countdown must come from the
                    // caller updating placeOrder.
                    CurrentOrderState.Retreat -> {
                        OrderRetreatRowActions(
                            currentSecond = placeOrder.retreatTime,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 8.dp),
                            onClickRetreat = { onEvent.invoke(PlaceHomeScreenUiEvent.OnClickOrderAction(OrderActions.Retreat(placeOrder))) }
                        )
                    }

                    else -> {}
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            // The amount turns red when something is still owed (greater than 0) and green when it
            // is 0 or below. For example, 0.0 is green and 12.5 is red. The string resource
            // R.string.sar is appended after a space.
            UiText(
                text = formatDoubleToTwoDecimalPlaces(placeOrder.remainingAmount) +
                        " ${stringResource(R.string.sar)}",
                color = Color(if (placeOrder.remainingAmount > 0) 0xFFFF3E1F else 0xFF15B867)
            )
        }
    }
}

/**
 * Accept and Reject sit as two fixed 100dp buttons spread evenly across the row. Each one only
 * invokes its lambda, so these buttons never see the order.
 */
@Composable
fun OrderOrderedRowActions(
    modifier: Modifier = Modifier,
    onCLickAccept: () -> Unit,
    onCliReject: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        TextButton(
            onClick = onCLickAccept,
            modifier = Modifier
                .width(100.dp)
                .height(32.dp),
            shape = RoundedCornerShape(3.dp),
            colors = ButtonColors(
                containerColor = Color(0xFF15B867),
                contentColor = Color.White,
                disabledContainerColor = Color(0xFF15B867),
                disabledContentColor = Color.White
            ),
            contentPadding = PaddingValues(),
        ) {
            // The button's RowScope is passed to the shared label composable.
            AcceptText(this)
        }
        TextButton(
            onClick = onCliReject,
            modifier = Modifier
                .width(100.dp)
                .height(32.dp),
            shape = RoundedCornerShape(3.dp),
            colors = ButtonColors(
                containerColor = Color(0xFFFF3E1F),
                contentColor = Color.White,
                disabledContainerColor = Color(0xFFFF3E1F),
                disabledContentColor = Color.White
            ),
            contentPadding = PaddingValues(),
        ) {
            RejectText(this)
        }
    }
}


/**
 * The three buttons have no fixed width, so each is as wide as its label and SpaceAround spreads
 * them evenly. The numbers 5, 10 and 15 are hard-coded here and passed straight to onClickMinute.
 */
@Composable
fun OrderAcceptedRowActions(
    modifier: Modifier = Modifier,
    onClickMinute: (Int) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        TextButton(
            onClick = { onClickMinute(5) },
            modifier = Modifier.height(32.dp),
            shape = RoundedCornerShape(3.dp),
            colors = ButtonColors(
                containerColor = primary,
                contentColor = Color.White,
                disabledContainerColor = primary,
                disabledContentColor = Color.White
            ),
            contentPadding = PaddingValues(),
        ) {
            FiveMinutesText(this)
        }
        TextButton(
            onClick = { onClickMinute(10) },
            modifier = Modifier.height(32.dp),
            shape = RoundedCornerShape(3.dp),
            colors = ButtonColors(
                containerColor = primary,
                contentColor = Color.White,
                disabledContainerColor = primary,
                disabledContentColor = Color.White
            ),
            contentPadding = PaddingValues(),
        ) {
            TenMinutesText(this)
        }
        TextButton(
            onClick = { onClickMinute(15) },
            modifier = Modifier.height(32.dp),
            shape = RoundedCornerShape(3.dp),
            colors = ButtonColors(
                containerColor = primary,
                contentColor = Color.White,
                disabledContainerColor = primary,
                disabledContentColor = Color.White
            ),
            contentPadding = PaddingValues(),
        ) {
            FifteenMinutesText(this)
        }
    }
}

/**
 * A single 160dp button is pushed to the end of the row, so in a right-to-left layout it appears
 * on the left.
 */
@Composable
fun OrderPreparingRowActions(
    modifier: Modifier = Modifier,
    onClickReady: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End
    ) {
        TextButton(
            onClick = onClickReady,
            modifier = Modifier
                .width(160.dp)
                .height(32.dp),
            shape = RoundedCornerShape(3.dp),
            colors = ButtonColors(
                containerColor = Color(0xFFF7BD01),
                contentColor = Color.White,
                disabledContainerColor = Color(0xFFF7BD01),
                disabledContentColor = Color.White
            ),
            contentPadding = PaddingValues(),
        ) {
            ReadyText(this)
        }
    }
}

/**
 * Same end-aligned 160dp layout as the preparing row, but with an outlined button in the primary
 * colour instead of a filled one.
 */
@Composable
fun OrderReadyRowActions(
    modifier: Modifier = Modifier,
    onClickDelivered: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End
    ) {
        OutlinedButton(
            onClick = onClickDelivered,
            modifier = Modifier
                .width(160.dp)
                .height(32.dp),
            shape = RoundedCornerShape(3.dp),
            border = BorderStroke(1.dp, primary),
            contentPadding = PaddingValues()
        ) {
            OutlinedDeliveredText(this)
        }
    }
}

/**
 * Used once a ready order has waited past the time-out. Both buttons shrink to 100dp so they fit
 * side by side, and the Not Delivered button gets a grey background to set it apart from
 * Delivered.
 */
@Composable
fun OrderReadyWithTimeOutRowActions(
    modifier: Modifier = Modifier,
    onClickDelivered: () -> Unit,
    onClickNotDelivered: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceAround
    ) {
        OutlinedButton(
            onClick = onClickDelivered,
            modifier = Modifier
                .width(100.dp)
                .height(32.dp),
            shape = RoundedCornerShape(3.dp),
            border = BorderStroke(1.dp, primary),
            contentPadding = PaddingValues()
        ) {
            OutlinedDeliveredText(this)
        }
        OutlinedButton(
            onClick = onClickNotDelivered,
            modifier = Modifier
                .width(100.dp)
                .height(32.dp),
            shape = RoundedCornerShape(3.dp),
            border = BorderStroke(
                1.dp, primary
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color(0xFFDADADA)
            ),
            contentPadding = PaddingValues()
        ) {
            NotDeliveredStepText(this)
        }
    }
}

/**
 * currentSecond is only displayed: the label is the retreat string followed by a space and the
 * number, for example the string then " 30" when 30 is passed. Nothing here counts down or
 * disables the button.
 */
@Composable
fun OrderRetreatRowActions(
    currentSecond: Int,
    modifier: Modifier = Modifier,
    onClickRetreat: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.End
    ) {
        TextButton(
            onClick = onClickRetreat,
            modifier = Modifier
                .width(160.dp)
                .height(32.dp),
            shape = RoundedCornerShape(3.dp),
            colors = ButtonColors(
                containerColor = Color.Black,
                contentColor = Color.White,
                disabledContainerColor = Color.Black,
                disabledContentColor = Color.White
            ),
            contentPadding = PaddingValues()
        ) {
            UiText(
                text = stringResource(R.string.retreat) + " $currentSecond",
                color = Color.White,
                fontSize = 14.sp
            )
        }
    }
}
