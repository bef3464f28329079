/*
 * Shows a merchant's rejected orders as paged cards inside a caller's lazy list, along with a
 * date-filter button row. placeRejectedOrdersList reads the paging load states. The refresh state
 * picks what goes first: a spinner, a network-error text, or an Empty placeholder followed by the
 * loaded cards. The append state adds a trailing spinner while the next page loads. Every
 * interaction goes up through the single onEvent callback: card taps send OnClickRejectedOrderItem
 * and the filter button sends OnClickDateFilterButtonForRejectedOrders. The screen state is read
 * only to color the filter button.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.dorverel.domain.model.orders.PlaceRejectedOrder
import com.dorverel.presentation.compose.ui.shared.Empty
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenUiEvent.OnClickDateFilterButtonForRejectedOrders
import com.dorverel.presentation.merchant_ui.presentation.place.place_home.PlaceHomeScreenUiEvent.OnClickRejectedOrderItem
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import com.dorverel.util.formatTimeAndDate8

/**
 * Adds entries to the caller's LazyColumn or LazyRow rather than drawing its own list. The refresh
 * and append states are checked separately, so loaded cards and a next-page spinner can appear
 * together.
 */
fun LazyListScope.placeRejectedOrdersList(
    rejectedOrders: LazyPagingItems<PlaceRejectedOrder>,
    isGetRejectedOrders: Boolean,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit,
) {

    // Covers all three LoadState subclasses. Each refresh phase therefore emits exactly one kind
    // of leading entry, and cards are emitted only once the refresh is NotLoading.
    when (rejectedOrders.loadState.refresh) {
        is LoadState.Loading -> {
            item {
                GettingRejectedOrdersProgressText()
            }
        }

        is LoadState.Error -> {
            item {
                GettingRejectedOrderErrorText()
            }
        }

        is LoadState.NotLoading -> {
            item {
                // This item is emitted on every NotLoading refresh, even when orders exist. Its
                // state is true only when there are zero items and isGetRejectedOrders is set. For
                // example, itemCount 0 with the flag false gives false, and itemCount 3 gives
                // false.
                Empty(
                    modifier = Modifier.fillMaxSize(),
                    state = rejectedOrders.itemCount < 1 && isGetRejectedOrders
                )
            }
            // Indexing the LazyPagingItems records which item was accessed, which lets Paging
            // fetch further pages as the user scrolls. Null placeholders render nothing, so a
            // not-yet-loaded slot stays empty.
            items(
                count = rejectedOrders.itemCount,
            ) { index ->
                rejectedOrders[index]?.let { order ->
                    RejectedOrderItem(order, onEvent)
                }
            }
        }
    }

    // next page is loading
    when (rejectedOrders.loadState.append) {
        is LoadState.Loading -> {
            // Only Loading adds a footer spinner. An append error or a finished append leaves the
            // end of the list blank.
            item {
                // Empty PaddingValues means the spinner gets no extra padding.
                LoadingNextPageItem(
                    paddingValues = PaddingValues()
                )
            }
        }

        else -> {}
    }
}

/**
 * The opt-in is needed because animateItemPlacement is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.RejectedOrderItem(
    rejectedOrder: PlaceRejectedOrder,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit
) {
    // Modifier order matters here. The background is applied before the padding, so the light gray
    // fills the 16 by 8 dp margin around the card. animateItemPlacement animates the card when it
    // moves within the list. animateContentSize uses a spring whenever the card's size changes.
    Card(
        modifier = Modifier
            .background(Color(0xFFF9F9F9))
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .animateItemPlacement()
            .animateContentSize(animationSpec = spring()),
        shape = RoundedCornerShape(5.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFFF9F9F9),
            contentColor = primary
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(
            width = 1.dp,
            color = primary
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fixed 100 dp height bounds the card's content. The inner column fills it, and
            // that column's weighted top row takes whatever height the bottom row leaves.
            Box(
                modifier = Modifier.height(100.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // clickable comes before the padding, so the whole filled area including the
                // padding responds to taps. The tap sends the full order object, not just its id.
                Column(
                    modifier = Modifier
                        .clickable {
                            onEvent(
                                OnClickRejectedOrderItem(
                                    order = rejectedOrder
                                )
                            )
                        }
                        .padding(horizontal = 8.dp)
                        .padding(top = 16.dp)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // weight(1f) gives this header row all the vertical space the bottom row does
                    // not use, so the id and the status label sit centered in the upper part.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            // Shows the order id prefixed with a hash sign, for example id 42
                            // becomes "#42".
                            UiText(
                                text = "#" + rejectedOrder.id
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                            // An 18 dp tinted, bordered square frames a 12 dp icon, leaving a 3 dp
                            // margin on each side.
                            Box(
                                contentAlignment = Alignment.Center,
                                modifier = Modifier
                                    .size(18.dp)
                                    .background(
                                        Color(0x1A000000),
                                        RoundedCornerShape(3.dp)
                                    )
                                    .border(
                                        1.dp,
                                        Color(0xFF9B9B9B),
                                        RoundedCornerShape(3.dp)
                                    )
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_pre_order),
                                    contentDescription = "",
                                    modifier = Modifier.size(12.dp),
                                    tint = primary
                                )
                            }
                        }
                        // The fixed red status label is the same on every card in this list. It is
                        // not taken from the order.
                        UiText(
                            text = stringResource(id = R.string.reject_from_place_step),
                            modifier = Modifier,
                            color = Color(0xFFFF3E1F),
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp)
                            .padding(bottom = 16.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The amount is formatted to two decimals and followed by the currency
                        // string. The color is red only when remainingAmount is strictly above
                        // zero. For example, 12.5 is red, while 0.0 and any negative value are
                        // green.
                        UiText(
                            text = formatDoubleToTwoDecimalPlaces(rejectedOrder.remainingAmount) +
                                " " + stringResource(R.string.sar),
                            color = if (rejectedOrder.remainingAmount > 0.0) Color(
                                0xFFFF3E1F
                            ) else Color(0xFF15B867)
                        )
                        // createdAt goes through formatTimeAndDate8 and is drawn small and gray in
                        // the bundled bahij_plain font.
                        UiText(
                            text = formatTimeAndDate8(rejectedOrder.createdAt),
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

/**
 * Draws one centered filter button whose look follows state.isDateEnableForRejectedOrders.
 * Clicking it only sends an event, so whether the filter turns on or off is decided by whoever
 * handles onEvent.
 */
@Composable
fun RejectedOrdersFilterButtons(
    state: PlaceHomeScreenUIState,
    onEvent: (PlaceHomeScreenUiEvent) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The two states swap colors. When the date filter is enabled the button is dark blue with
        // white text. Otherwise it is light gray with dark blue text.
        FilterButton(
            colorButton = if (state.isDateEnableForRejectedOrders) Color(0xFF104372) else Color(
                0xFFF1F3F6
            ),
            title = stringResource(id = R.string.date),
            textColor = if (state.isDateEnableForRejectedOrders) Color.White else Color(0xFF104372),
            modifier = Modifier.padding(SMALL_MARGIN),
            icon = R.drawable.ic_calendar,
            onClicked = {
                onEvent(OnClickDateFilterButtonForRejectedOrders)
            },
        )
    }
}

/**
 * This is the leading placeholder while the first page is refreshing. Despite its name it shows
 * only a spinner, with no text.
 */
@Composable
private fun GettingRejectedOrdersProgressText() {
    CircularProgressIndicator()
}

/**
 * Shown as the list's leading item when the refresh fails. It displays the generic network error
 * string and has no retry action.
 */
@Composable
private fun GettingRejectedOrderErrorText() {
    Text(text = stringResource(id = R.string.network_error))
}

/**
 * The footer shown while an append is loading. Callers pass the padding that goes around the
 * spinner.
 */
@Composable
private fun LoadingNextPageItem(paddingValues: PaddingValues) {
    // fillMaxWidth stretches the indicator's layout bounds across the full row width.
    CircularProgressIndicator(modifier = Modifier.fillMaxWidth().padding(paddingValues))
}
