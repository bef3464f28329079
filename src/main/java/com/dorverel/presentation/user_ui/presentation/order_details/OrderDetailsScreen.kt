/*
 * Shows the details of one order in Compose: the view model's state goes to a swipe-to-refresh
 * wrapper, and ScreenContentHandler picks what to draw from state.screenState. Once loaded, the
 * content is a lazy list with a header item, one row per order item, and a bill summary.
 * Navigation requests come back from the view model through effectFlow, which is collected in a
 * LaunchedEffect. The helper composables all read the same orderResponse.orderDetails. They turn
 * payment, offer and status codes into string resources, and prices fall back to 0.0 when the
 * details are missing.
 */
package com.dorverel.presentation.user_ui.presentation.order_details

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.domain.model.cart.orderDetails.Offer
import com.dorverel.domain.model.cart.orderDetails.OrderDetails
import com.dorverel.presentation.compose.ui.shared.DashedDivider
import com.dorverel.presentation.compose.ui.shared.RefresherScreen
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.OfferType
import com.dorverel.presentation.compose.ui.shared.sdp
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.CUSTOM_SMALL
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.cart.BillDetailsRow
import com.dorverel.util.OrderState
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import com.dorverel.util.formatTimeAndDate4
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry point of the screen. By default the view model comes from hiltViewModel, so it belongs to
 * the nearest ViewModelStoreOwner and survives recomposition. Both swipe and retry send
 * OnSwipeToRefresh, so every reload goes through the same event.
 */
@Composable
fun OrderDetailsScreen(
    navigateUp: () -> Unit,
    orderViewModel: OrderDetailsVM = hiltViewModel(),
) {
    val state = orderViewModel.state
    val context = LocalContext.current
    // Keyed on Unit, this collector starts when the screen enters composition and is not restarted
    // by recomposition. collectLatest cancels an unfinished handler when a newer effect arrives,
    // and each handler uses the context captured in this composition.
    LaunchedEffect(key1 = Unit, block = {
        orderViewModel.effectFlow.collectLatest { effect -> handleOrderDetailsEffect(effect, { navigateUp() }, context) }
    })
    RefresherScreen(
        onSwiped = {orderViewModel.onEvent(OrderDetailsEvent.OnSwipeToRefresh)},
        indicatorColor = secondary)
    {
        // The shimmerContent lambda is empty, so this screen gives no placeholder layout of its
        // own while it loads.
        ScreenContentHandler(
            state = state.screenState,
            shimmerContent = {},
            onRetry = { orderViewModel.onEvent(OrderDetailsEvent.OnSwipeToRefresh) },
            screenContent = {
                OrderUi(context = context, state = state, orderViewModel = orderViewModel)
            }
        )
    }
}

@Composable
fun OrderUi(context: Context, state: OrderDetailsState, orderViewModel: OrderDetailsVM) {
    // One scrolling list made of a header item, the order lines, a divider and the bill. Items are
    // laid out lazily as they scroll into view.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(top = 8.sdp),
    ) {
        item {
            OrderUiItem(state, context, orderViewModel)
        }
        // The ?. chain gives null when the response or details are missing. isNullOrEmpty then
        // skips both the rows and the divider, so the bill comes right after the header.
        val orderItems = state.orderResponse?.orderDetails?.orderItems
        if(!orderItems.isNullOrEmpty()) {
            // items(count) is keyed by position, and each row gets the whole list plus its index.
            items(orderItems.size) { index ->
                OrderItemContent(index, orderItems, orderViewModel)
            }
            item {
                HorizontalDivider(
                    thickness = 4.dp,
                    color = Color(0xFFF9F9FB)
                )
            }
        }

        // The bill summary is always added, even with no items; it falls back to 0.0 prices.
        item {
            OrderBillSummary(state)
        }
    }
}

/**
 * Emits the top bar and the summary row one after the other into the caller's layout, with no
 * Column of its own. onLocationClicked reaches only the third tab of OrderDetailsRow.
 */
@Composable
fun Header(state: OrderDetailsState, onBackClicked: ()->Unit, onLocationClicked: ()->Unit) {
    OrderTopBar(onBackClicked)
    OrderDetailsRow(state, onLocationClicked)
}

/**
 * Puts the payment label and the payment method side by side, spread with SpaceAround. Every
 * typePayment other than 1 or 3, including a null bill, shows pay_now; for example 2 reads the
 * same as a missing value.
 */
@Composable
fun PaymentSection(state: OrderDetailsState) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {
        UiText(text = stringResource(id = R.string.payment_way), fontSize = 16.sp, modifier= Modifier.wrapContentWidth(), textAlign = TextAlign.Start)

        val orderDetails = state.orderResponse?.orderDetails
        // typePayment: 1 = on delivery, 3 = by wallet
        UiText(
            text = when(orderDetails?.typePayment) {
                1 -> stringResource(id = R.string.payment_on_delivery)
                3 -> stringResource(id = R.string.payment_by_wallet)
                else -> stringResource(id = R.string.pay_now)
            }, color = yellow.copy(alpha = 0.6f), fontSize = 16.sp, modifier= Modifier.wrapContentWidth(), textAlign = TextAlign.Start)
    }
    // The spacer, 4.dp light divider, spacer pattern closes this section; DateSection and
    // OrderNumberSection end the same way.
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
    HorizontalDivider(
        thickness = 4.dp,
        color = Color(0xFFF9F9FB)
    )
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
}

/**
 * Shows the transaction date label next to the order's createdAt, formatted with the context.
 */
@Composable
fun DateSection(state: OrderDetailsState, context: Context) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {
        UiText(text = stringResource(id = R.string.transaction_date), fontSize = 16.sp, modifier= Modifier.wrapContentWidth(), textAlign = TextAlign.Start)
        // let runs only when createdAt is present. Without it, date stays null and the row shows
        // only the label.
        val date = state.orderResponse?.orderDetails?.createdAt?.let {
            formatTimeAndDate4(context, it)
        }

        if (date != null) {
            UiText(
                text = date,
                color = Color.Gray, fontSize = 16.sp, modifier= Modifier.wrapContentWidth(), textAlign = TextAlign.Start)
        }
    }
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
    HorizontalDivider(
        thickness = 4.dp,
        color = Color(0xFFF9F9FB)
    )
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
}

/**
 * Uses fixed gaps instead of weights: 50.sdp before the label and 160.sdp between the label and
 * the number. With Arrangement.Start, the number's position depends on those constants, not on the
 * row width.
 */
@Composable
fun OrderNumberSection(state: OrderDetailsState) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        Spacer(modifier = Modifier.width(50.sdp))
        UiText(
            text = stringResource(id = R.string.order_number),
            fontSize = 16.sp,
            modifier = Modifier.wrapContentWidth(),
            textAlign = TextAlign.Start
        )
        Spacer(modifier = Modifier.width(160.sdp))
        UiText(
            text = state.orderResponse?.orderDetails?.id.toString(),
            color = Color.Gray,
            fontSize = 16.sp,
            textAlign = TextAlign.Start
        )
    }
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
    HorizontalDivider(
        thickness = 4.dp,
        color = Color(0xFFF9F9FB)
    )
    Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
}

/**
 * A back arrow tinted yellow, then the screen title. The tap goes straight to onBackClicked.
 */
@Composable
fun OrderTopBar(onBackClicked: () -> Unit){
    Row(
        modifier = Modifier
            .padding(16.sdp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    )
    {
        IconButton(
            onClick = { onBackClicked() },
            content = {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    tint = yellow,
                    contentDescription = "back button"
                )
            }
        )
        // The two weighted spacers take equal shares of the width left over. This puts the title
        // midway between the back button and the fixed 32.sdp spacer at the end.
        Spacer(Modifier.weight(1f))
        UiText(stringResource(id = R.string.order_details), fontSize = 18.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.weight(1f))
        Spacer(modifier = Modifier.width(32.sdp))
    }
}

/**
 * Three tabs for merchant, status and pickup place, spread with SpaceBetween, followed by a
 * divider block.
 */
@Composable
fun OrderDetailsRow(state: OrderDetailsState, onLocationClicked: () -> Unit) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = MEDIUM_MARGIN),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The literals 0, 1 and 2 are accepted as Byte because they fit its range. This tab
            // and the status tab pass empty callbacks, so a tap shows the click feedback and does
            // nothing else.
            TabContent(
                preTitle = stringResource(id = R.string.ordered_from),
                title = state.orderResponse?.orderDetails?.place?.merchantName.toString(),
                icon = R.drawable.ic_home_yellow,
                clickType = 0,
                onItemClicked = {}
            )

            // orderState returns an empty string for a null or unknown status, which leaves this
            // title blank.
            TabContent(
                preTitle = stringResource(id = R.string.order_status),
                title = orderState(state.orderResponse?.orderDetails?.status),
                icon = R.drawable.ic_time_yellow,
                clickType = 1,
                onItemClicked = {}
            )

            // Only this tab does something on tap. Its lambda ignores the Byte it receives and
            // calls onLocationClicked.
            TabContent(
                preTitle = stringResource(id = R.string.collect_from),
                title = state.orderResponse?.orderDetails?.place?.title.toString(),
                icon = R.drawable.ic_location_yellow,
                clickType = 2,
                onItemClicked = {
                    onLocationClicked()
                }
            )
        }
        Spacer(Modifier.height(16.dp))
        HorizontalDivider(
            thickness = 4.dp,
            color = Color(0xFFF9F9FB)
        )
        Spacer(Modifier.height(MEDIUM_MARGIN))
    }
}

/**
 * Stacks the icon, a small caption and the title, centered. The whole column is the click target
 * and passes its own clickType back, so one callback could tell several tabs apart. The title is
 * also used as the icon's content description.
 */
@Composable
fun TabContent(
    preTitle: String,
    title: String,
    @DrawableRes icon: Int,
    clickType: Byte,
    onItemClicked: (Byte) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .clickable { onItemClicked(clickType) },
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = title,
            modifier = Modifier.size(24.dp)
        )
        UiText(
            text = preTitle,
            color = secondary,
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(
                    weight = FontWeight.Normal,
                    resId = R.font.bahij_plain
                )
            )
        )
        UiText(
            text = title,
            fontSize = 14.sp,
            fontFamily = FontFamily(
                Font(
                    weight = FontWeight.Normal,
                    resId = R.font.bahij_plain
                )
            )
        )
    }
}

/**
 * Draws nothing, not even the trailing divider, when offers is null or empty. Otherwise it shows
 * only offers[0]; any later offers are not drawn.
 */
@Composable
fun OffersContent(
    context: Context,
    offers: List<Offer>?,
) {
    if (!offers.isNullOrEmpty()) {
        val offer = offers[0]
        Row(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {
            UiText(text = stringResource(id = R.string.cart_discounts), fontSize = 16.sp, modifier= Modifier
                .wrapContentSize()
                .padding(start = LARGE_MARGIN, top = CUSTOM_MARGIN), textAlign = TextAlign.Start)
            // The coupon is 80.dp by 200.dp, and the 8.dp padding leaves 64.dp by 184.dp.
            // OfferTitle takes its text width, and the description Box takes the rest through
            // weight(1f).
            Row(Modifier.height(80.dp).width(200.dp).padding(8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // offerType: 0 = was/now, 1 = by percent, 2 = buy and get
                when (offer.offerType.toInt()) {
                    // Each title is three resource strings joined by line breaks, so they stack
                    // vertically. An offerType outside 0 to 2 adds no title, and the description
                    // box then fills the whole coupon.
                    0 -> {
                        OfferTitle(title = "${stringResource(R.string.was)}\n${stringResource(R.string.and)}\n${stringResource(R.string.now)}")
                    }

                    1 -> {
                        OfferTitle("${stringResource(R.string.discount)}\n%\n${stringResource(R.string.by_percent)}")
                    }

                    2 -> {
                        OfferTitle("${stringResource(R.string.discount)}\n${stringResource(R.string.buy)}\n${stringResource(R.string.get_offer)}")
                    }
                }
                // The description, the dashed seam and two notches are stacked in this Box. Later
                // children draw over earlier ones.
                Box(modifier = Modifier.fillMaxHeight().weight(1f), contentAlignment = Alignment.TopStart) {
                    // The yellow background here is rounded only at the end corners, to match the
                    // start-rounded OfferTitle.
                    UiText(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .background(
                                Color(0xFFFCD766),
                                RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp)
                            )
                            .padding(start = 12.dp, end = 8.dp)
                            .padding(vertical = 8.dp),
                        text = descriptionBasedOnOfferType(offer, context),
                        fontSize = 12.sp,
                        lineHeight = 20.sp
                    )
                    // Drawn over the box's leading edge, with its own yellow background and 5.dp
                    // start padding. This forms the dashed seam between the two halves of the
                    // coupon.
                    DashedDivider(
                        2.dp, Color.Gray, 100f,
                        intervalsLength = floatArrayOf(28f, 28f),
                        modifier = Modifier
                            .fillMaxHeight()
                            .background(Color(0xFFFCD766))
                            .padding(start = 5.dp))

                    // A white 10.dp circle shifted up by half its size, so half of it sits past
                    // the top edge at the seam. This cuts a half-round notch into the yellow
                    // against the white page; the next Box does the same at the bottom.
                    Box(modifier = Modifier
                        .size(10.dp)
                        .offset(y = (-5).dp)
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .align(Alignment.TopStart))

                    Box(modifier = Modifier
                        .size(10.dp)
                        .offset(y = (5).dp)
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .align(Alignment.BottomStart))

                }
            }
        }
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        HorizontalDivider(
            thickness = 4.dp,
            color = Color(0xFFF9F9FB)
        )
        Spacer(modifier = Modifier.height(LARGE_MARGIN))
    }

}

/**
 * Yellow left half of the coupon, rounded only at the start corners. A lineHeight equal to the
 * 12.sp font size keeps the three stacked lines close together.
 */
@Composable
fun OfferTitle(title: String) {
    UiText(
        modifier = Modifier.fillMaxHeight().background(
            Color(0xFFFCD766),
            RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
        ).padding(8.dp),
        text = title,
        fontSize = 12.sp,
        lineHeight = 12.sp
    )
}

@Composable
fun orderState(status: String?): String {
    // The empty default covers a null status. The else branch gives the same empty result for any
    // status that is not listed.
    var res = ""
    if (status != null)
        res = when (status) {
            OrderState.PENDING.value -> {
                stringResource(R.string.pending_order)
            }
            OrderState.CONFIRMED.value -> {
                    stringResource(R.string.place_confirmation_step)
            }
            OrderState.PREPARING.value -> {
                    stringResource(R.string.preparing_step)
            }
            OrderState.READY.value -> {
                    stringResource(R.string.ready_step)
            }
            OrderState.DELIVERED.value -> {
                    stringResource(R.string.delivered_step)
            }
            OrderState.REJECTED.value -> {
                    stringResource(R.string.reject_from_place_step)
            }
            OrderState.TIMEOUT.value -> {
                stringResource(R.string.not_delivered_step)
            }
            else -> {
                ""
            }
        }
    return res
}

/**
 * Lists cart value, optional discount, total and VAT note, then the payment section with an
 * optional Dorverel balance discount, the final price and an optional cashback banner. Every price
 * goes through formatDoubleToTwoDecimalPlaces, with 0.0 used when the details are missing.
 */
@Composable
fun OrderBillSummary(state: OrderDetailsState) {
    val bill = state.orderResponse?.orderDetails
    Column(modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = LARGE_MARGIN), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.padding(bottom = MEDIUM_MARGIN), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            UiText(
                text = stringResource(R.string.bill)
            )
        }
        // The cart value row is always shown; without details it shows the formatted 0.0.
        BillDetailsRow(title = stringResource(id = R.string.cart_value), subTitle = null, price = formatDoubleToTwoDecimalPlaces(bill?.cartPrice ?: 0.0))
        // Shown only when the discount is strictly positive. A discount of 0.0 or below hides the
        // row.
        if (bill != null && bill.discount > 0.0) {
            BillDetailsRow(title = stringResource(id = R.string.the_discount), subTitle = null, price = formatDoubleToTwoDecimalPlaces(bill.discount))
        }
        // The subtitle puts the number of order items before the product word, and the price comes
        // from totalPrice.
        BillDetailsRow(title = stringResource(id = R.string.total_demand), subTitle = "${state.orderResponse?.orderDetails?.orderItems?.size} ${stringResource(
            id = R.string.product
        )}", price = formatDoubleToTwoDecimalPlaces(bill?.totalPrice ?: 0.0), isTitleBold = true, isPriceBold = true )

        // This is fixed resource text; nothing here computes VAT.
        UiText(
            text = stringResource(id = R.string.all_prices_include_15p_vat),
            color = Color.Gray.copy(alpha = .5f),
            fontSize = 10.sp
        )

        Spacer(modifier = Modifier.height(CUSTOM_SMALL))

        UiText(
            text = stringResource(id = R.string.payment_way),
            fontSize = 15.sp,
            fontWeight = 900,
            fontFamily = FontFamily(
                Font(
                    weight = FontWeight.Normal,
                    resId = R.font.bahij_plain
                )
            )
        )

        // A null dorverelDiscount counts as 0 and hides the row. When shown, the amount carries a
        // leading minus because it is subtracted.
        if (bill != null && (bill.dorverelDiscount ?: 0.0) > 0.0) {
            // The elvis in the condition does not narrow the nullable property's type, so the
            // price string repeats ?: 0.0 to get a non-null Double.
            BillDetailsRow(isItemDiscount = true, title = stringResource(id = R.string.dorverel_balance_discount), subTitle = null, price = "-${formatDoubleToTwoDecimalPlaces(bill.dorverelDiscount ?: 0.0)}")
        }

        // typePayment: 1 = on delivery, 3 = by wallet
        val payment = when(bill?.typePayment) {
            // Wallet payments (3) show pay_now followed by by_wallet in brackets. PaymentSection
            // uses payment_by_wallet for the same code.
            1 -> stringResource(id = R.string.payment_on_delivery)
            3 -> "${stringResource(id = R.string.pay_now)} (${stringResource(
                id = R.string.by_wallet
            )})"
            else -> stringResource(id = R.string.pay_now)
        }
        // This final price row is bold. For a wallet payment, its label is the combined pay_now
        // and by_wallet text.
        BillDetailsRow(title = payment, subTitle = null, price = formatDoubleToTwoDecimalPlaces(bill?.finalPrice ?: 0.0), isPriceBold = true)
        Spacer(Modifier.height(VERY_SMALL_MARGIN))
        // The banner needs all four conditions: a cashback object, typePayment other than 3,
        // finalPrice not exactly 0.0, and cash above 0. For example, typePayment 1, finalPrice
        // 50.0 and cash 5.0 show it; typePayment 3 with the same values hides it. Inside this
        // block bill is smart-cast to non-null.
        if (bill?.cashback != null) {
            if (bill.typePayment != 3 && bill.finalPrice != 0.0 && bill.cash > 0.0){
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(painter = painterResource(id = R.drawable.ic_cart_cashback), contentDescription = "cashback", modifier = Modifier.size(24.dp))
                    Spacer(Modifier.width(8.dp))
                    // Joins you_will_get, the amount, sar and the closing phrase with spaces.
                    // bill.cash is interpolated as a plain Double, so 5.0 shows as 5.0.
                    UiText(
                        text = "${
                            stringResource(R.string.you_will_get)
                        } ${
                            bill.cash
                        } ${
                            stringResource(R.string.sar)
                        } ${
                            stringResource(R.string.cashback_in_your_wallet_with_this_order_exaclty)
                        }",
                        color = yellow,
                        fontSize = 12.sp,
                        lineHeight = 20.sp
                    )
                }
            }
        }
        Spacer(Modifier.width(16.dp))
    }
}

/**
 * Computes finalPrice times cashback.discount / 100, capped at maxCashback, and formats the
 * result. bill must not be null, because bill!! throws a NullPointerException. It returns an empty
 * string when cashback, its discount or finalPrice is missing. Example: finalPrice 200.0 and
 * discount 10.0 give 20.0. A maxCashback of 15.0 formats 15.0, and a maxCashback of 25.0 formats
 * 20.0.
 */
fun displayCashback(bill: OrderDetails?): String {
    // The local named cashback holds finalPrice, the base the percentage is applied to.
    val cashback = bill?.finalPrice
    val discountPercentage = bill!!.cashback?.discount
    return if (discountPercentage != null && cashback != null) {
        val cashbackAmount = (discountPercentage / 100.0) * cashback
        // Only a strictly larger amount is capped. An amount equal to maxCashback goes to the else
        // branch and formats the same value.
        if (cashbackAmount > bill.maxCashback) {
            formatDoubleToTwoDecimalPlaces(bill.maxCashback)
        } else {
            // This is the same product as cashbackAmount, computed again.
            formatDoubleToTwoDecimalPlaces(cashback * (discountPercentage / 100.0))
        }
    } else {
        ""
    }
}

// The order's offer line, worded by offer type as util's descriptionBasedOnOfferType does for the
// other offer models.
private fun descriptionBasedOnOfferType(offer: Offer, context: Context): String = when (offer.offerType.toInt()) {
    // Fills offer_price_example with productName, oldPrice and newPrice, in that order.
    // String.format uses the default locale.
    OfferType.Price.code -> String.format(context.getString(R.string.offer_price_example), offer.productName, offer.oldPrice, offer.newPrice)
    // The first argument is the discount, a space and the percent string, with productName second.
    // Every other type, buy-and-get included, falls back to the offer's own offerDetails text.
    OfferType.Percentage.code -> String.format(
        context.getString(R.string.offer_percent_description), "${offer.discount} ${context.getString(R.string.percent)}", offer.productName
    )
    else -> offer.offerDetails
}
