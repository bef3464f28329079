/*
 * Renders a place's previous orders as paged rows inside a lazy list. placePreviousOrdersList
 * reads the paging load states and emits one of three things: a spinner, an error message, or an
 * empty-state item followed by one PreviousOrder card per loaded entry. It also adds a trailing
 * spinner while the next page is appending. Each card shows the order id, an icon for its type, a
 * status label, an amount and the creation time. Tapping a card sends OnClickPreviousOrder with
 * that order through onEvent.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.dorverel.R
import com.dorverel.domain.model.merchant.previous_orders.PreviousOrder
import com.dorverel.domain.model.place.PreviousOrderType
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PreviousOrderState
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import com.dorverel.util.formatTimeAndDate3New

/**
 * This is a LazyListScope extension, so it is called from inside a lazy list's content builder.
 * isGetPreviousOrders only affects the state passed to the empty-state item.
 */
fun LazyListScope.placePreviousOrdersList(
    previousOrders: LazyPagingItems<PreviousOrder>,
    isGetPreviousOrders: Boolean,
    onEvent: (MerchantHomeScreenUiEvent) -> Unit
) {
    // The refresh state covers the first load and any reload. NotLoading falls through to the else
    // branch, which is where the rows are built.
    when (previousOrders.loadState.refresh) {
        is LoadState.Loading -> {
            item {
                CircularProgressIndicator(
                    modifier = Modifier.fillMaxSize(),
                    color = primary
                )
            }
        }

        is LoadState.Error -> {
            item {
                FailedToLoad()
            }
        }

        else -> {
            item {
                // The Empty item is always emitted in this branch, but its state is true only when
                // no items are loaded and isGetPreviousOrders is true. For example, itemCount 0
                // with the flag false gives state false, and itemCount 3 gives false whatever the
                // flag.
                Empty(modifier = Modifier.fillMaxSize(), state = previousOrders.itemCount < 1 && isGetPreviousOrders)
            }
            // Reading previousOrders[index] lets the paging library fetch more pages as rows near
            // the end are composed. Null placeholders produce no content.
            items(previousOrders.itemCount) { index ->
                previousOrders[index]?.let { PreviousOrder(it, onEvent) }
            }
        }
    }

    // This is checked separately from refresh, so once rows are shown a small spinner can follow
    // them while the next page loads.
    if(previousOrders.loadState.append is LoadState.Loading)
    {
        item {
            CircularProgressIndicator()
        }
    }

}

/**
 * The LazyItemScope receiver is what makes animateItem available. This means the card can only be
 * composed as a lazy list item.
 */
@Composable
fun LazyItemScope.PreviousOrder(previousOrder: PreviousOrder, onEvent: (MerchantHomeScreenUiEvent) -> Unit) {

    val cardShape = RoundedCornerShape(5.dp)

    // The background is applied before the padding, so the light grey colour also fills the 16dp
    // and 8dp margin around the card. animateContentSize animates the card's size changes with a
    // spring.
    Card(
        modifier = Modifier
            .background(Color(0xFFF9F9F9))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .animateItem()
            .animateContentSize(spring()),
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFFF9F9F9),
            contentColor = primary
        ),
        elevation = CardDefaults.cardElevation(4.dp),
        border = BorderStroke(1.dp, primary)
    ) {


        Column(
            Modifier.fillMaxWidth()
        ) {

            // The box has a fixed height of 100dp, and the column inside fills it. The top row's
            // weight therefore takes whatever height the bottom row leaves.
            Box(modifier = Modifier
                .height(100.dp),
                contentAlignment = Alignment.TopStart)
            {


                // clickable comes before the padding modifiers, so the whole box, including the
                // padded edges, responds to taps.
                Column(
                    Modifier
                        .clickable { onEvent(MerchantHomeScreenUiEvent.OnClickPreviousOrder(previousOrder)) }
                        .padding(horizontal = 8.dp)
                        .padding(top = 16.dp)
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                )
                {

                    // weight(1f) gives this row the height remaining after the bottom row is
                    // measured. The id and the status label are centred vertically within that
                    // space.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            UiText(text = "#${previousOrder.id}", modifier = Modifier)
                            Spacer(modifier = Modifier.width(4.dp))
                            Box(
                                modifier = Modifier
                                    .size(18.dp)
                                    .background(
                                        color = Color(0x1A000000),
                                        shape = RoundedCornerShape(3.dp)
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = Color(0xFF9B9B9B),
                                        shape = RoundedCornerShape(3.dp)
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // Order types get the pre-order icon tinted with the primary
                                // colour. Every other type gets the barcode icon in black. The
                                // enum name is used as the content description.
                                Icon(
                                    painter = painterResource(
                                        if (previousOrder.type == PreviousOrderType.Order) R.drawable.ic_pre_order else R.drawable.ic_scan_barcode
                                    ),
                                    contentDescription = previousOrder.type.name,
                                    modifier = Modifier.size(12.dp),
                                    tint = if (previousOrder.type == PreviousOrderType.Order) primary else Color.Black
                                )
                            }
                        }

                        // Only Order types vary their label by status. Delivered shows green,
                        // while RejectedFromPlace and NotDelivered show red. Any other status
                        // shows no label, and every non-Order type always shows the green
                        // delivered label.
                        if (previousOrder.type == PreviousOrderType.Order) {
                            when (previousOrder.orderStatus) {
                                PreviousOrderState.Delivered -> UiText(
                                    text = stringResource(R.string.delivered),
                                    color = Color(0xFF15B867)
                                )

                                PreviousOrderState.RejectedFromPlace -> UiText(
                                    text = stringResource(R.string.reject_from_place_step),
                                    modifier = Modifier,
                                    color = Color(0xFFFF3E1F)
                                )

                                PreviousOrderState.NotDelivered -> UiText(
                                    text = stringResource(R.string.not_delivered_step),
                                    color = Color(0xFFFF3E1F)
                                )

                                else -> {}
                            }
                        } else UiText(
                            text = stringResource(R.string.delivered),
                            color = Color(0xFF15B867)
                        )
                    }


                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .padding(bottom = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {

                        // The amount depends on the type. An Order uses its remaining amount, a
                        // Cashback uses its entry amount, and a Redemption is always 0.00. The
                        // when covers every PreviousOrderType, so adding a type requires a new
                        // branch here.
                        val remaining = when (previousOrder.type) {
                            PreviousOrderType.Order -> previousOrder.remainingAmount
                            PreviousOrderType.Cashback -> previousOrder.entryAmount
                            PreviousOrderType.Redemption -> 0.00
                        }

                        // The colour is red only when the amount is above zero; zero or negative
                        // amounts are green. For example, an Order with remainingAmount 12.5 is
                        // red, and any Redemption is green. The formatted number is followed by
                        // the currency string.
                        UiText(
                            text = "${formatDoubleToTwoDecimalPlaces(remaining)} ${
                                stringResource(R.string.sar)
                            }",
                            color = if (remaining > 0.00) Color(0xFFFF3E1F) else Color(0xFF15B867)
                        )

                        // The creation time is shown in small grey text using the bahij_plain
                        // font. It sits top-aligned opposite the amount.
                        UiText(
                            text = formatTimeAndDate3New(previousOrder.createdAt),
                            color = Color.Gray,
                            fontSize = 12.sp,
                            fontFamily = FontFamily(
                                Font(R.font.bahij_plain)
                            )
                        )
                    }
                }
            }
        }
    }
}

// Shown in place of the rows when the previous orders failed to load.
@Composable
private fun FailedToLoad() {
    // The message fills the width with 16dp padding and centred text, so it sits in the middle of
    // the list.
    Text(
        text = stringResource(R.string.something_went_wrong),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = primary,
        textAlign = TextAlign.Center
    )
}
