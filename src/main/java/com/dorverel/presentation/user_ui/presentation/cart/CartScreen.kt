/*
 * Builds the composable pieces of the cart screen: the top bar, the order-place details, the
 * payment and discount headings, the discount cards, the bill summary, the saved credit card list,
 * the card security fields and a shimmer placeholder for loading. Every piece reads from a
 * CartState it is handed and reports taps and edits only by calling onEvent with a CartEvent, so
 * the caller must feed the updated state back for anything to change on screen. Selection is never
 * stored here; a discount card or credit card counts as selected when its id equals
 * state.selectedDiscountId or state.selectedCreditCardId. The discount card needs a lazy grid item
 * scope and the credit card rows need a lazy list scope, because both animate their placement.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.presentation.compose.ui.theme.secondary
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalContext
import com.dorverel.data.dtos.user.cart.Offer
import com.dorverel.presentation.compose.ui.shared.DashedDivider
import com.dorverel.util.OfferType
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.ui.draw.scale
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import androidx.compose.foundation.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.util.shimmerEffect

/**
 * Top bar with a back button on the start side and the cart title. The back button sends
 * CartEvent.OnClickBack and leaves navigation to whoever handles the event.
 */
@Composable
fun CartTopBar(
    modifier: Modifier = Modifier,
    onEvent: (CartEvent) -> Unit
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        IconButton(onClick = {
            onEvent(CartEvent.OnClickBack)
        }) {

            Icon(painter = painterResource(id = R.drawable.ic_back), contentDescription = "")

        }

        // The two weighted spacers split the free width equally, so the title sits between them
        // rather than against the back button.
        Spacer(modifier = Modifier.weight(1f))


        UiText(text = stringResource(id = R.string.cart), fontSize = 18.sp, textAlign = TextAlign.Center)

        Spacer(modifier = Modifier.weight(1f))

        // This fixed spacer on the end side offsets the back button's width on the start side,
        // pulling the title back toward the row's true centre.
        Spacer(modifier = Modifier.width(getSdp(40)))


    }

}

/**
 * Shows three icon-and-label columns: the merchant name, the preparation time and the pickup
 * location, followed by a thick divider. The given modifier goes to the inner row, not the outer
 * column, so callers size the three-column row itself. Only the location column sends an event,
 * CartEvent.OnLocationClicked.
 */
@Composable
fun PlaceDetailsRow(modifier: Modifier = Modifier, state: CartState,onEvent: (CartEvent) -> Unit) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween

        ) {

            // The empty trailing lambda makes this column tappable with no effect; the same holds
            // for the preparation time column below.
            PlaceDetailsIconWithTitle(
                preTitle = stringResource(id = R.string.ordered_from),
                title = state.menuDetailsItems.merchantName,
                icon = R.drawable.ic_home_yellow
            ){
            }


            PlaceDetailsIconWithTitle(
                preTitle = stringResource(id = R.string.prepared_in),
                title = "${state.cartOrderResponse.timeToReady} ${stringResource(id = R.string.minute)}",
                icon = R.drawable.ic_time_yellow,
            ){
            }

            PlaceDetailsIconWithTitle(
                preTitle = stringResource(id = R.string.collect_from),
                title = state.menuDetailsItems.placeLocationName,
                icon = R.drawable.ic_location_yellow
            ){
                onEvent.invoke(CartEvent.OnLocationClicked)
            }

        }


        // A 16dp gap and then a 4dp divider close this section off from whatever the caller places
        // below it.
        Spacer(modifier = Modifier.height(16.dp))

        HorizontalDivider(
            color = Color(0xFFF9F9FB),
            thickness = 4.dp,
        )

    }


}

/**
 * One icon stacked over a small grey-toned pre-title and a larger title, centred horizontally. The
 * whole column, not only the icon, takes the click, and the title doubles as the icon's content
 * description.
 */
@Composable
fun PlaceDetailsIconWithTitle(
    preTitle: String,
    title: String,
    icon: Int,
    onItemClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .clickable(onClick = onItemClick),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painterResource(icon),
            contentDescription = title,
            modifier = Modifier.size(24.dp)
        )
        UiText(
            preTitle,
            color = secondary,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        )
        UiText(
            title,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_plain)),
            lineHeight = 25.sp
        )
    }
}

/**
 * Heading for the payment section with PaymentWaySelectionRow beneath it, spaced 16dp apart; state
 * and onEvent are handed on to that row unchanged.
 */
@Composable
fun PaymentTopSection(
    state: CartState,
    modifier: Modifier = Modifier,
    onEvent: (CartEvent) -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        UiText(
            stringResource(R.string.payment_way),
        )
        PaymentWaySelectionRow(state, onEvent)
    }
}

// Heading of the cart's discount section.
@Composable
fun DiscountTopSection(
    modifier: Modifier = Modifier
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UiText(
            stringResource(id = R.string.cart_discounts)
        )

    }
}

/**
 * One discount card in the lazy grid: a title cell on the start side, then a description box with
 * a dashed seam and two notches. Tapping anywhere on the row sends CartEvent.OnSelectDiscountItem
 * with this offer's id. The card is drawn in the highlight colour only while
 * state.selectedDiscountId equals offer.id, and that test is repeated for the title cell, the
 * description and the divider so all three change together. animateItemPlacement lets the card
 * slide when the grid reorders its items.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyGridItemScope.DiscountItem(offer: Offer, state: CartState, onEvent: (CartEvent) -> Unit) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .height(80.dp)
            .fillMaxWidth()
            .padding(8.dp)
            .clickable { onEvent(CartEvent.OnSelectDiscountItem(offer.id)) }
            .animateItemPlacement(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The raw offerType byte picks the title wording. Any value other than 0, 1 or 2, or a
        // null, draws no title cell at all, and the weighted description box then takes the whole
        // row width.
        when (offer.offerType) {
            0.toByte() -> {
                // Each part is joined with a line break, so the narrow title cell stacks its three
                // words on separate lines.
                val text = stringResource(id = R.string.was) + '\n' + stringResource(id = R.string.and) + '\n' + stringResource(id = R.string.now)
                OfferTitle(title = text, offer, state)
            }

            1.toByte() -> {
                val text = stringResource(id = R.string.discount) + "\n%\n" + stringResource(id = R.string.by_percent)
                OfferTitle(title = text, offer, state)
            }

            2.toByte() -> {
                val text = stringResource(id = R.string.discount) + '\n' + stringResource(id = R.string.buy) + '\n' + stringResource(id = R.string.get_offer)
                OfferTitle(title = text, offer, state)
            }
        }
        // The weight makes this box take all width left after the title cell; its children
        // overlap, with the divider and circles drawn on top of the description.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The description comes from descriptionBasedOnOfferType at the end of this file. Its
            // rounded end corners pair with OfferTitle's rounded start corners to make one card.
            UiText(
                text = descriptionBasedOnOfferType(offer, context),
                fontSize = 10.sp,
                lineHeight = 20.sp,
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .background(
                        shape = RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp),
                        color = if (state.selectedDiscountId == offer.id) Color(0xFFFCD766) else Color(0xFFF6F6F6)
                    )
                    .padding(start = 12.dp, end = 8.dp)
                    .padding(vertical = 8.dp)
            )
            // The divider's background uses the same selected-or-default colour as the
            // description, so it blends into the card and only the dashes show.
            DashedDivider(
                thickness = 2.dp,
                color = Color.Gray,
                100f,
                intervalsLength = floatArrayOf(28f, 28f),
                modifier = Modifier
                    .fillMaxHeight()
                    .background(color = if (state.selectedDiscountId == offer.id) Color(0xFFFCD766) else Color(0xFFF6F6F6))
                    .padding(start = 5.dp)
            )
            // White circles at both ends of the divider cut notches into the card edges
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .offset(y = (-5).dp)
                    .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    .align(Alignment.TopStart)
            )
            // Each circle is 10dp wide and shifted by 5dp, half its size, so its centre lands
            // exactly on the top or bottom edge and only a half-circle notch shows over the card.
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .offset(y = 5.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(10.dp))
                    .align(Alignment.BottomStart)
            )
        }
    }
}

/**
 * The title cell of a discount card, rounded on its start corners and filled with the highlight
 * colour when state.selectedDiscountId matches offer.id. Its line height of 12sp keeps the three
 * stacked words inside the card's 80dp height.
 */
@Composable
fun OfferTitle(title: String, offer: Offer, state: CartState) {
    UiText(
        text = title,
        fontSize = 10.sp,
        textAlign = TextAlign.Center,
        lineHeight = 12.sp,
        modifier = Modifier
            .fillMaxHeight()
            .background(
                shape = RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp),
                color = Color(if (state.selectedDiscountId == offer.id) 0xFFFCD766 else 0xFFF6F6F6)
            )
            .padding(8.dp)
    )
}

// Lays out the bill totals, the Dorverel balance switch, the payment method and the cashback note.
@Composable
fun BillSummary(
    state: CartState,
    onEvent: (CartEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Header row: the bill title, and when a balance exists, the label and switch pushed to
        // the end by the weighted inner row.
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UiText(stringResource(R.string.bill))

            // The label and switch appear only when the balance is not exactly 0.0. The ?: 0.0
            // below covers a null balance when the label text is built.
            if (state.cartOrderResponse.balance != 0.0)
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {

                    // The label reads as the use-balance phrase, the formatted balance and the
                    // currency word, joined by single spaces.
                    val useBalanceText = stringResource(R.string.use_dorverel_balance) + " " +
                            formatDoubleToTwoDecimalPlaces(state.cartOrderResponse.balance ?: 0.0) + " " +
                            stringResource(id = R.string.sar)
                    UiText(
                        text = useBalanceText,
                        color = yellow,
                        fontSize = 14.sp
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The switch does not flip itself. It only sends
                    // OnUseDorverelBalanceSwitchChange, with no new value, and shows whatever
                    // state.useDorverelBalanceSwitch holds on the next recomposition. The 0.5
                    // scale shrinks only how it is drawn; it still takes its full layout size in
                    // the row.
                    Switch(
                        checked = state.useDorverelBalanceSwitch,
                        onCheckedChange = {
                            onEvent(CartEvent.OnUseDorverelBalanceSwitchChange)
                        },
                        modifier = Modifier.scale(.5f),
                        colors = SwitchDefaults.colors(
                            checkedThumbColor = Color.White,
                            checkedTrackColor = yellow,
                            checkedBorderColor = yellow,
                            uncheckedThumbColor = Color.Gray,
                            uncheckedTrackColor = Color.LightGray,
                            uncheckedBorderColor = Color.LightGray,
                            uncheckedIconColor = Color.LightGray
                        )
                    )
                }
        }

        // The cart value is the total before offers, taken from cartWithoutOfferTotalPrice.
        BillDetailsRow(
            title = stringResource(id = R.string.cart_value),
            price = formatDoubleToTwoDecimalPlaces(state.cartWithoutOfferTotalPrice)
        )

        // The discount line appears only for a negative cartDiscount, so the value is passed on
        // with its sign; zero or a positive value hides the line.
        if (state.cartDiscount < 0)
            BillDetailsRow(
                title = stringResource(id = R.string.the_discount),
                price = formatDoubleToTwoDecimalPlaces(state.cartDiscount),
            )

        // The coupon line, unlike the discount above, shows for a positive value and takes the
        // discount price colour through isItemDiscount.
        if (state.couponDiscountValue > 0)
            BillDetailsRow(
                isItemDiscount = true,
                title = stringResource(id = R.string.coupon_discount),
                price = formatDoubleToTwoDecimalPlaces(state.couponDiscountValue),
            )

        // The subtitle is the item count and the product word, which BillDetailsRow wraps in
        // parentheses, so 3 items show as (3 product). Only the title is bold here; the price
        // keeps its normal weight.
        BillDetailsRow(
            title = stringResource(id = R.string.total_demand),
            subTitle = "${state.selectedMenuItemsCartCount} ${stringResource(id = R.string.product)}",
            price = formatDoubleToTwoDecimalPlaces(state.cartTotalPrice),
            isTitleBold = true,
        )
        UiText(
            text = stringResource(id = R.string.all_prices_include_15p_vat),
            modifier = Modifier.fillMaxWidth(),
            fontSize = 12.sp,
            textAlign = TextAlign.Start,
            color = Color.Gray,
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        )

        Spacer(modifier = Modifier.height(16.dp))

        UiText(text = stringResource(id = R.string.payment_way))

        // The balance deduction line follows the switch state, not the balance amount, so it shows
        // as soon as the switch is on.
        if (state.useDorverelBalanceSwitch)
            BillDetailsRow(
                isItemDiscount = true,
                title = stringResource(id = R.string.dorverel_balance_discount),
                price = formatDoubleToTwoDecimalPlaces(state.cartDorverelDiscountFromBalance),
            )

        // The final line's label depends on paymentOnDelivery, while its amount is always
        // finalOrderPrice.
        BillDetailsRow(
            title =
            if (state.paymentOnDelivery) {
                stringResource(id = R.string.payment_on_delivery)
            } else {
                stringResource(id = R.string.pay_now)
            },
                        price = formatDoubleToTwoDecimalPlaces(state.finalOrderPrice),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // The cashback note shows only for a positive cashbackReturnValue: an icon and one
        // sentence made of the you-will-get phrase, the amount, the currency and the wallet
        // phrase.
        if (state.cashbackReturnValue > 0){
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically)
            {
                Image(
                    painter = painterResource(id = R.drawable.ic_cart_cashback),
                    contentDescription = "cashback",
                    modifier = Modifier.size(24.dp),
                )

                Spacer(modifier = Modifier.width(8.dp))

                UiText(
                    text =
                    stringResource(id = R.string.you_will_get) + " " + formatDoubleToTwoDecimalPlaces(state.cashbackReturnValue)
                            + " " +
                            stringResource(id = R.string.sar) + " " + stringResource(id = R.string.cashback_in_your_wallet_with_this_order),
                    color = yellow,
                    fontSize = 12.sp
                )
            }

        }
    }
}

// A bill line with a title, an optional subtitle, a dashed divider and a price.
@Composable
fun BillDetailsRow(
    isItemDiscount: Boolean = false,
    title: String,
    subTitle: String? = null,
    price: String,
    isTitleBold: Boolean = false,
    isPriceBold: Boolean = false
) {
    // Dashes and gaps of 10 pixels each for the dotted leader between title and price.
    val dashLength = 10f
    val gapLength = 10f
    val pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashLength, gapLength), 0f)
    // The title group and the price group take their natural widths; the canvas between them is
    // weighted, so the dashed leader stretches to fill whatever width is left.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            UiText(
                title,
                fontSize = if (isTitleBold) 15.sp else 14.sp,
                fontWeight = if (isTitleBold) 900 else 500,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
            // A given subtitle is wrapped in parentheses and greyed, so a subtitle of 2 items
            // reads as (2 items).
            subTitle?.let {
                UiText(
                    "($subTitle)",
                    fontSize = 12.sp,
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                )
            }
        }
        // The 8dp horizontal padding comes before drawing, so size.width in the draw block is the
        // canvas width minus 16dp and the dashes stop short of both text groups.
        Canvas(
            modifier = Modifier
                .weight(1f)
                .height(1.dp)
                .padding(horizontal = 8.dp)
        ) {
            drawLine(
                color = Color.Gray,
                start = Offset(0f, 0f),
                end = Offset(size.width, 0f),
                pathEffect = pathEffect
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Discount rows show the price in the red tone; every other row shows it in black.
            UiText(
                price,
                color = if (isItemDiscount) Color(0xFFCE3E1B) else Color.Black,
                fontSize = if (isPriceBold) 15.sp else 14.sp,
                fontWeight = if (isPriceBold) 900 else 500,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
            UiText(
                stringResource(R.string.sar),
                fontSize = 14.sp,
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
        }
    }
}

/**
 * Button with a transparent fill and a 1dp grey border that sends
 * CartEvent.OnClickAddNewCreditCardButton; adding the card is left to the event handler.
 */
@Composable
fun AddNewCreditCardButton(modifier: Modifier = Modifier, onEvent: (CartEvent) -> Unit) {
    Button(
        onClick = { onEvent(CartEvent.OnClickAddNewCreditCardButton) },
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = Color.Transparent
        ),
        border = BorderStroke(1.dp, Color.Gray)
    ) {
        Text(text = "ADD A NEW CREDIT CARD")
    }
}

/**
 * Adds one CreditCardItem per entry in state.creditCards to a lazy list, keyed by card id. Compose
 * lazy lists reject duplicate keys, so each id must be unique in the list. The key also keeps each
 * item's remembered colour animations attached to its card when the list changes order.
 */
fun LazyListScope.userCreditCards(state: CartState, onEvent: (CartEvent) -> Unit) {
    items(
        items = state.creditCards,
        key = { creditCard -> creditCard.id },
        itemContent = { creditCard ->
            CreditCardItem(
                state = state,
                creditCard = creditCard,
                onEvent = onEvent
            )
        }
    )
}

/**
 * One saved card drawn as a full-width button showing the card number. Tapping sends
 * OnSelectCreditCardItem with the card's id. The fill and border animate to the highlight colours
 * only after the state reports this id as selectedCreditCardId.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LazyItemScope.CreditCardItem(
    state: CartState,
    creditCard: CreditCard,
    onEvent: (CartEvent) -> Unit
) {
    // Both colours are remembered so they survive recomposition. Without remember, each frame
    // would rebuild them at the default grey and the animation would never progress.
    val backgroundColor = remember {
        Animatable(Color(0xFFF6F6F6))
    }

    val borderColor = remember {
        Animatable(Color(0xFFF6F6F6))
    }

    // Keyed on the selected id, this effect restarts on every selection change, cancelling any
    // running animation. animateTo starts from the current colour, so a quick reselection
    // continues from the mid-fade colour. It also runs on first composition, so a card that is
    // already selected fades in its highlight as it appears.
    LaunchedEffect(key1 = state.selectedCreditCardId, block = {
        if (state.selectedCreditCardId == creditCard.id) {
            backgroundColor.animateTo(
                targetValue = yellow.copy(alpha = 0.1f),
                animationSpec = tween(200)
            )
        } else backgroundColor.animateTo(Color(0xFFF6F6F6), animationSpec = tween(200))
    })

    // Same rule as above for the border: it animates to full yellow over 200ms when this card is
    // selected, and back to the default grey otherwise.
    LaunchedEffect(key1 = state.selectedCreditCardId, block = {
        if (state.selectedCreditCardId == creditCard.id) {
            borderColor.animateTo(
                targetValue = yellow,
                animationSpec = tween(200)
            )
        } else borderColor.animateTo(Color(0xFFF6F6F6), animationSpec = tween(200))
    })

    // Reading borderColor.value and backgroundColor.value here makes the button recompose on every
    // animation frame with the new colours.
    Button(
        onClick = {
            onEvent.invoke(
                CartEvent.OnSelectCreditCardItem(creditCard.id)
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 32.dp, vertical = 8.dp)
            .height(50.dp)
            .animateItemPlacement()
        ,
        border = BorderStroke(1.dp, borderColor.value),
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor.value
        )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = creditCard.number)
        }
    }
}

// This part of the cart screen shows the CVV and expiry date input fields,
// each with its label and its validation message.
@Composable
fun ExpiryDateAndCVVFields(
    state: CartState,
    onEvent: (CartEvent) -> Unit
) {
    // Two equal-weight columns side by side: the security code on the start side and the expiry
    // date on the end side.
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UiText(stringResource(R.string.security_code), fontSize = 14.sp)
            // This field only shows what the state holds. Each keystroke sends the full new text
            // through OnCreditCardCVVChange, and the text appears only if the handler writes it
            // back into creditCardCVV.value. Keying remember on onEvent keeps the same lambda
            // across recompositions until onEvent itself changes.
            TextField(
                value = state.creditCardCVV.value,
                onValueChange = remember(onEvent) {
                    { onEvent(CartEvent.OnCreditCardCVVChange(it)) }
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                ),
                placeholder = { UiText("") },
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color(0xFFF6F6F6),
                    unfocusedContainerColor = Color(0xFFF6F6F6),
                    disabledContainerColor = Color(0xFFF6F6F6),
                    errorContainerColor = Color(0xFFF6F6F6),
                    focusedIndicatorColor = Color(0xFFF6F6F6),
                    unfocusedIndicatorColor = Color(0xFFF6F6F6),
                    errorIndicatorColor = Color(0xFFF6F6F6)
                )
            )
            // A red asterisk fades in under the field while creditCardCVV.isError is true, and its
            // appearing pushes the content below it down.
            AnimatedVisibility(visible = state.creditCardCVV.isError) {
                UiText("*", color = Color.Red, fontSize = 12.sp)
            }
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            UiText(stringResource(R.string.expiry_date), fontSize = 14.sp)
            // Works like the security code field, sending OnCreditCardExpiryDateChange and showing
            // only what creditCardExpiryDate.value holds.
            TextField(
                value = state.creditCardExpiryDate.value,
                onValueChange = remember(onEvent) {
                    { onEvent(CartEvent.OnCreditCardExpiryDateChange(it)) }
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                ),
                placeholder = { UiText("") },
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
                singleLine = true,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color(0xFFF6F6F6),
                    unfocusedContainerColor = Color(0xFFF6F6F6),
                    disabledContainerColor = Color(0xFFF6F6F6),
                    errorContainerColor = Color(0xFFF6F6F6),
                    focusedIndicatorColor = Color(0xFFF6F6F6),
                    unfocusedIndicatorColor = Color(0xFFF6F6F6),
                    errorIndicatorColor = Color(0xFFF6F6F6)
                )
            )
            // The expiry date error asterisk follows creditCardExpiryDate.isError in the same way.
            AnimatedVisibility(visible = state.creditCardExpiryDate.isError) {
                UiText("*", color = Color.Red, fontSize = 12.sp)
            }
        }
    }
}

// Loading placeholder for the cart screen: skeleton columns, rows and
// constraint-based blocks drawn as shimmering boxes.
@Composable
fun CartShimmer() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Top block: a short title bar, then three icon-and-label stacks laid out like
        // PlaceDetailsRow's three columns.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = LARGE_MARGIN),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .width(70.dp)
                    .height(15.dp)
                    .clip(RoundedCornerShape(15.dp))
                    .shimmerEffect()
            )
            Spacer(modifier = Modifier.height(40.dp))
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // The middle stack gets a 110dp label bar and the outer two get 60dp bars, so the
                // placeholder row is not uniform.
                for (i in 1..3) {
                    Column(

                        modifier = Modifier
                            .wrapContentSize()
                            .padding(horizontal = MEDIUM_MARGIN),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .shimmerEffect()
                        )
                        Spacer(modifier = Modifier.height(SMALL_MARGIN))
                        Box(
                            modifier = Modifier
                                .width(
                                    if (i == 2) {
                                        110.dp
                                    } else {
                                        60.dp
                                    }
                                )
                                .height(12.dp)
                                .clip(RoundedCornerShape(15.dp))
                                .shimmerEffect()
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(50.dp))
        }
        // Padding comes after width here, so the shimmering bar is 130dp minus LARGE_MARGIN wide
        // and starts LARGE_MARGIN in from the start edge.
        Box(
            modifier = Modifier
                .width(130.dp)
                .height(15.dp)
                .padding(start = LARGE_MARGIN)
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top
        ) {
            // Two 150 by 35dp blocks spaced evenly across the width.
            for (i in 1..2) {
                Box(
                    modifier = Modifier
                        .width(150.dp)
                        .height(35.dp)

                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
            }
        }

        Spacer(modifier = Modifier.height(40.dp))
        Box(
            modifier = Modifier
                .width(110.dp)
                .height(15.dp)
                .padding(start = LARGE_MARGIN)
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect()
        )
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

        // Two rows of two blocks. The spacer is added only before the second row, so the gap goes
        // between the rows and not above the first.
        for (i in 1..2) {
            if (i == 2) {
                Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
            }
            Row(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {

                for (i in 1..2) {
                    Box(
                        modifier = Modifier
                            .width(150.dp)
                            .height(40.dp)
                            .clip(RoundedCornerShape(15.dp))
                            .shimmerEffect()
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

        // Three list-item placeholders. Each has a 90dp square on the start side, two text bars
        // beside its top, a bar beside its bottom and a pill at the bottom end.
        for (i in 1..3) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MEDIUM_MARGIN, vertical = MEDIUM_MARGIN)
            ) {
                // Five references, one for each shimmering box positioned below.
                val (box1, box2, box3, box4, box5) = createRefs()
                Box(
                    modifier = Modifier
                        .constrainAs(box1) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .width(90.dp)
                        .height(90.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .constrainAs(box2) {
                            top.linkTo(parent.top)
                            start.linkTo(box1.end, MEDIUM_MARGIN)
                        }
                        .width(80.dp)
                        .height(15.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .shimmerEffect()
                )
                Box(
                    modifier = Modifier
                        .constrainAs(box3) {
                            top.linkTo(box2.bottom, SMALL_MARGIN)
                            start.linkTo(box1.end, MEDIUM_MARGIN)
                        }
                        .width(130.dp)
                        .height(10.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .shimmerEffect()
                )

                Box(
                    modifier = Modifier
                        .constrainAs(box4) {
                            // The layout wraps its content and the 90dp square is the tallest
                            // child, so the parent's bottom edge sits at the square's bottom and
                            // this bar lines up with it.
                            bottom.linkTo(parent.bottom)
                            start.linkTo(box1.end, MEDIUM_MARGIN)
                        }
                        .width(70.dp)
                        .height(15.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .shimmerEffect()
                )

                Box(
                    modifier = Modifier
                        .constrainAs(box5) {
                            bottom.linkTo(box1.bottom)
                            // The pill is tied to the square's bottom rather than the parent's,
                            // and is inset LARGE_MARGIN from the end edge.
                            end.linkTo(parent.end, LARGE_MARGIN)
                        }
                        .width(80.dp)
                        .height(20.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .shimmerEffect()
                )
            }
        }
    }
}

// Offer line of the cart's discount grid, worded by offer type as util's descriptionBasedOnOfferType
// does for the other offer models.
private fun descriptionBasedOnOfferType(offer: Offer, context: Context): String = when (offer.offerType?.toInt()) {
    // offerType is turned into an Int and matched against the OfferType codes. A null offerType,
    // like any code without a branch, falls to the offerDetails template at the end. For a price
    // offer, the arguments fill the resource's placeholders in order: product name, old price,
    // then new price.
    OfferType.Price.code -> String.format(context.getString(R.string.offer_price_example), offer.productName, offer.oldPrice, offer.newPrice)
    // For a percentage offer, the first argument joins the discount and the localised percent word
    // with a space, so a discount of 20 gives 20 followed by that word, and the product name comes
    // second.
    OfferType.Percentage.code -> String.format(
        context.getString(R.string.offer_percent_description), "${offer.discount} ${context.getString(R.string.percent)}", offer.productName
    )
    else -> "${offer.offerDetails}"
}
