/*
 * Renders the details of one order in the merchant UI. ScreenContentHandler decides, from the view
 * model's orderDetailsState, whether a loading placeholder, a retry path or the full content is
 * shown. OrderDetailsScreen reads OrderDetailsVM's state and forwards user actions to vm.onEvent,
 * and the view model asks for navigation through effectFlow, which the screen turns into
 * navigateUp. The content is one LazyColumn holding a header with status chips, one lazy item per
 * order line, and a bill and payment summary. Status chips and the item count depend on exact
 * string matches against orderTypes and statusOrder. All amounts are formatted into strings here
 * from the state's doubles.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.order_details

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBackIosNew
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorverel.R
import com.dorverel.domain.model.employee.order_details.OptionsItem
import com.dorverel.domain.model.employee.order_details.OrderItem
import com.dorverel.domain.model.employee.order_details.SubOptionItem
import com.dorverel.presentation.compose.ui.shared.ScreenContentHandler
import com.dorverel.presentation.compose.ui.shared.Shimmer
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp
import com.dorverel.presentation.compose.ui.theme.Primary
import com.dorverel.presentation.compose.ui.theme.Secondary
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.merchant_ui.presentation.wallet.BillDetailsRow
import com.dorverel.presentation.merchant_ui.presentation.wallet.WalletTransactionType
import com.dorverel.util.formatDoubleToTwoDecimalPlaces
import com.dorverel.util.formatDoubleToTwoDecimalPlacesAndNotRounding
import kotlinx.coroutines.flow.collectLatest

/**
 * Entry composable for the screen. It gets the view model through Hilt unless the caller passes
 * one, and it needs only navigateUp from outside, because every other action goes back through
 * vm.onEvent.
 */
@Composable
fun OrderDetailsScreen(
    vm: OrderDetailsVM = hiltViewModel(),
    navigateUp: () -> Unit,
) {
    val state = vm.state
    // The collector is keyed on Unit, so it starts once while the screen stays in composition and
    // recompositions do not restart it. Every emitted effect leads to navigateUp, whatever its
    // value. collectLatest cancels the previous handler if a new effect arrives before that
    // handler returns.
    LaunchedEffect(key1 = Unit) {
        vm.effectFlow.collectLatest {
            navigateUp()
        }
    }

    // onRetry sends Reload. The content lambda passes vm::onEvent rather than the view model, so
    // the child composables only ever see state and an event callback.
    ScreenContentHandler(
        state = state.orderDetailsState,
        shimmerContent = { EmployeeOrderDetailsShimmer() },
        onRetry = { vm.onEvent(OrderDetailsEvent.Reload) },
        screenContent = { OrderDetailsScreenContent(state, vm::onEvent) },
    )
}

/**
 * The item order in the list is fixed: header, thick divider, the optional note for an order with
 * no lines, the order lines with their closing divider, and then the bill summary.
 */
@Composable
fun OrderDetailsScreenContent(
    state: OrderDetailsState,
    onEvent: (OrderDetailsEvent) -> Unit,
) {
    LazyColumn(modifier = Modifier.fillMaxSize().background(Color.White)) {
        item {
            OrderDetailsHeader(state, onEvent)
        }
        item {
            // The 4 sdp divider has the same thickness and color as the one in
            // EmployeeOrderDetailsShimmer, so the layout does not jump when loading ends.
            HorizontalDivider(thickness = getSdp(4), color = Color(0xFFF9F9FB))
        }
        // With no order lines (an exchange done at the counter), the note that the cashier completed
        // the order stands in their place. orderItemsSection still adds its own divider afterwards.
        if (state.orderDetails.orderItems.isEmpty()) {
            item {
                Spacer(modifier = Modifier.height(getSdp(16)))
                UiText(
                    text = stringResource(R.string.details_are_not_available_because_the_order_is_completed_directly_through_the_cashier),
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp,
                )
            }
        }
        // orderItemsSection adds its items straight into this LazyListScope instead of going
        // through item{}. Each order line is therefore its own lazy item and is composed only when
        // it scrolls into view.
        orderItemsSection(state)
        item {
            BillSummarySection(state)
        }
    }
}


/**
 * Builds the top of the screen: a back card, the centered order number, the date, and a row of two
 * status chips chosen from orderTypes and statusOrder.
 */
@Composable
fun OrderDetailsHeader(state: OrderDetailsState, onEvent: (OrderDetailsEvent) -> Unit) {
    Column {
        // Header Row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(
                    start = getSdp(16),
                    top = getSdp(16),
                    end = getSdp(16),
                    bottom = getSdp(8)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back arrow's card. Its 38 sdp width is balanced by the fixed spacer at the end of
            // the row.
            Card(
                modifier = Modifier
                    .size(getSdp(38)),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White,
                ),
                elevation = CardDefaults.cardElevation(
                    getSdp(2)
                ),
                onClick = {
                    onEvent(OrderDetailsEvent.OnClickBack)
                },
                content = {
                    // Mirror the back arrow for right-to-left layouts
                    Icon(
                        imageVector = Icons.Filled.ArrowBackIosNew,
                        contentDescription = "back",
                        modifier = Modifier.padding(top = getSdp(10)).align(Alignment.CenterHorizontally).size(size = getSdp(18))
                            .rotate(if (LocalLayoutDirection.current == LayoutDirection.Ltr) 0.0f else 180.0f),
                        tint = primary,
                    )
                }
            )
            // This weight spacer and the one after the title share the free width equally, which
            // keeps the order number centered between the back card and the trailing fixed spacer.
            Spacer(modifier = Modifier.weight(1f))
            // The text is the localized label, a colon, and '#' in front of invoiceNumberTitle;
            // for example, with invoiceNumberTitle 1042 it ends in ': #1042'.
            UiText(
                text = stringResource(R.string.order_number) + ": " + "#${state.invoiceNumberTitle}",
                fontSize = getSsp(20),
                color = Primary,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.weight(1f))
            Spacer(modifier = Modifier.width(getSdp(35)))
        }
        // The date string is shown exactly as the state holds it; no date formatting happens here.
        UiText(
            text = state.date,
            fontSize = getSsp(13),
            color = Color.Gray,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = getSdp(16),
                    vertical = 0.dp,
                ),
            textAlign = TextAlign.Center,
        )
        Spacer(modifier = Modifier.height(getSdp(16)))


        // orderTypes is matched case-sensitively against literal strings. Exactly 'Order' gives a
        // delivery chip plus the pre-order chip, and 'rejected_order' gives the rejection chip
        // plus the pre-order chip. Any other value, including an empty one, falls through to the
        // at-place branch.
        if (state.orderTypes == "Order") {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getSdp(16), vertical = 0.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Only a statusOrder of exactly 'delivered' shows the green chip. Every other
                // status, including an unknown or differently cased one, shows the red
                // not-delivered chip.
                if (state.statusOrder == "delivered") {
                    OrderTypeAndStatusButton(
                        title = stringResource(R.string.delivered),
                        backgroundColor = Color(0xFF15B867).copy(.1f),
                        borderColor = Color(0xFF15B867),
                        titleAndIconColor = Color.Black,
                        icon = null,
                    )
                } else {
                    OrderTypeAndStatusButton(
                        title = stringResource(R.string.not_delivered_step),
                        backgroundColor = Color(0xFFFF3E1F).copy(.1f),
                        borderColor = Color(0xFFFF3E1F),
                        titleAndIconColor = Color.Black,
                        icon = null,
                    )
                }
                Spacer(modifier = Modifier.width(getSdp(8)))
                OrderTypeAndStatusButton(
                    title = stringResource(R.string.pre_order),
                    backgroundColor = Color.Black.copy(.1f),
                    borderColor = Color(0xFF9B9B9B),
                    titleAndIconColor = Primary,
                    icon = R.drawable.ic_pre_order,
                )

            }
        } else if (state.orderTypes == "rejected_order") {
            // Rejected orders show the red rejection chip no matter what statusOrder holds, so the
            // delivery state is not shown for them.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getSdp(16), vertical = 0.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                OrderTypeAndStatusButton(
                    title = stringResource(R.string.reject_from_place_step),
                    backgroundColor = Color(0xFFFF3E1F).copy(.1f),
                    borderColor = Color(0xFFFF3E1F),
                    titleAndIconColor = Color.Black,
                    icon = null,
                )
                Spacer(modifier = Modifier.width(getSdp(8)))
                OrderTypeAndStatusButton(
                    title = stringResource(R.string.pre_order),
                    backgroundColor = Color.Black.copy(.1f),
                    borderColor = Color(0xFF9B9B9B),
                    titleAndIconColor = Primary,
                    icon = R.drawable.ic_pre_order,
                )
            }
        } else {
            // The fallback branch always shows the delivered chip, whatever statusOrder holds,
            // next to the order-at-place chip with its barcode icon.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = getSdp(16), vertical = 0.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                OrderTypeAndStatusButton(
                    title = stringResource(R.string.delivered),
                    backgroundColor = Color(0xFF15B867).copy(.1f),
                    borderColor = Color(0xFF15B867),
                    titleAndIconColor = Color.Black,
                    icon = null,
                )

                Spacer(modifier = Modifier.width(getSdp(8)))
                OrderTypeAndStatusButton(
                    title = stringResource(R.string.order_at_place),
                    backgroundColor = Color.Black.copy(.1f),
                    borderColor = Color(0xFF9B9B9B),
                    titleAndIconColor = Color.Black,
                    icon = R.drawable.ic_scan_barcode,
                )

            }
        }
        Spacer(modifier = Modifier.height(getSdp(16)))
    }
}

/**
 * Draws a status chip that cannot be clicked: a card with 5 sdp rounded corners tinted with
 * backgroundColor, a 1 sdp border, and a title on one line. titleAndIconColor colors both the
 * title and the optional icon, so the two always match.
 */
@Composable
fun OrderTypeAndStatusButton(
    title: String,
    backgroundColor: Color,
    borderColor: Color,
    titleAndIconColor: Color,
    icon: Int?,
) {
    Card(
        shape = RoundedCornerShape(getSdp(5)),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor,
        ),
        border = BorderStroke(getSdp(1), borderColor),
        content = {
            Row(
                modifier = Modifier.padding(
                    horizontal = getSdp(8),
                    vertical = getSdp(6)
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When icon is null, neither the icon nor its 4 sdp gap is emitted, so chips with
                // text only have no leading space.
                icon?.let { iconId ->
                    Icon(
                        modifier = Modifier
                            .size(getSdp(16)),
                        painter = painterResource(id = iconId),
                        tint = titleAndIconColor,
                        contentDescription = "category"
                    )
                    Spacer(modifier = Modifier.width(getSdp(4)))
                }

                UiText(
                    text = title,
                    color = titleAndIconColor,
                    fontSize = getSsp(12),
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center,
                    maxLines = 1
                )
            }
        }
    )
}

/**
 * This is a LazyListScope extension rather than a composable, so it can add items to the caller's
 * list. The first line gets no top padding and later lines get 10 sdp; for example, index 0 gets 0
 * and index 1 gets 10 sdp, so the lines start flush under the divider above them.
 */
fun LazyListScope.orderItemsSection(state: OrderDetailsState) {
    itemsIndexed(state.orderDetails.orderItems) { index, item ->
        MenuItemColumn(
            orderItem = item,
            modifier = Modifier
                .padding(
                    start = getSdp(16),
                    top = if (index == 0) getSdp(0) else getSdp(10),
                    end = getSdp(16),
                    bottom = 0.dp
                )
                .fillMaxWidth()
        )

    }
    // The closing divider item is added even when orderItems is empty, so the bill summary always
    // sits below a divider.
    item {
        HorizontalDivider()
        Spacer(modifier = Modifier.height(getSdp(16)))
    }
}

/**
 * Formats a labelled list: optionName in gray, then the entries joined by ' , ' inside
 * parentheses. For example, 'Size' with ['Large', 'Extra'] becomes 'Size ( Large , Extra )'. An
 * empty list still prints the parentheses with nothing between them.
 */
@Composable
fun SubItem(optionName: String, items: List<String>) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = getSdp(16),
                vertical = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        UiText(
            text = optionName,
            color = Color.Gray,
            fontSize = getSsp(14)
        )
        Spacer(modifier = Modifier.width(getSdp(4)))
        UiText(
            text = "( ${items.joinToString(" , ")} )",
            color = Color.Black,
            fontSize = getSsp(14)
        )
    }
}

/**
 * Emits the bill block and the payment block one after the other, with no wrapping layout of its
 * own, so their placement comes from the lazy item that hosts them. Amounts here go through
 * formatDoubleToTwoDecimalPlacesAndNotRounding, while MenuItemColumn uses
 * formatDoubleToTwoDecimalPlaces for line prices. The same value can therefore be formatted by
 * different helpers in the two places.
 */
@Composable
fun BillSummarySection(state: OrderDetailsState) {
    UiText(
        text = stringResource(R.string.bill_summary),
        fontSize = getSsp(14),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = getSdp(16),
                vertical = 0.dp
            ),
    )

    Spacer(modifier = Modifier.height(getSdp(16)))
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = getSdp(16),
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.spacedBy(getSdp(4)),
    ) {
        // The cart value row has no subtitle and always shows, even for an order with no lines.
        BillDetailsRow(
            title = stringResource(R.string.cart_value),
            subTitle = null,
            price = formatDoubleToTwoDecimalPlacesAndNotRounding(state.cartPrice),
        )
        // The discount row appears only when the discount is strictly positive; zero or a negative
        // value hides it. The minus sign is put in front of the formatted text, so a discount of
        // 5.0 shows as '-' followed by the formatted 5.0.
        if (state.discount > 0.0) {
            BillDetailsRow(
                title = stringResource(R.string.the_discount),
                subTitle = null,
                price = "-" + formatDoubleToTwoDecimalPlacesAndNotRounding(state.discount),
            )
        }
        // The product-count subtitle appears only when orderTypes is 'Order'. It counts order
        // lines, not quantities: two lines with quantity 3 each give '2' followed by the product
        // label.
        BillDetailsRow(
            title = stringResource(R.string.total_demand),
            subTitle = if (state.orderTypes == "Order") "${state.orderDetails.orderItems.size} ${
                stringResource(R.string.product)}" else null,
            price = formatDoubleToTwoDecimalPlacesAndNotRounding(state.totalPrice),
            isTitleBold = true,
            isPriceBold = true,
        )

        // The tax note is a fixed string resource shown under every bill, whatever the amounts
        // are.
        UiText(
            text = stringResource(R.string.all_prices_include_15p_vat),
            fontSize = getSsp(10),
            color = Color.Gray,
            modifier = Modifier.fillMaxWidth(),
            fontFamily = FontFamily(Font(R.font.bahij_plain)),
            textAlign = TextAlign.Start
        )

    }
    Spacer(modifier = Modifier.height(getSdp(16)))

    UiText(
        text = stringResource(R.string.payment_way),
        fontSize = getSsp(12),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = getSdp(16),
                vertical = 0.dp
            ),
    )
    Spacer(modifier = Modifier.height(getSdp(8)))

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = getSdp(16),
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.spacedBy(getSdp(4)),
    ) {
        // Both payment rows always show, even when an amount is zero, and both pass
        // WalletTransactionType.Normal to BillDetailsRow.
        BillDetailsRow(
            title = stringResource(R.string.paid_through_cashier),
            price = formatDoubleToTwoDecimalPlacesAndNotRounding(state.cashierPay),
            walletTransactionType = WalletTransactionType.Normal
        )
        BillDetailsRow(
            title = stringResource(R.string.paid_through_dorverel),
            price = formatDoubleToTwoDecimalPlacesAndNotRounding(state.payWithDorverel),
            walletTransactionType = WalletTransactionType.Normal

        )
    }
    Spacer(modifier = Modifier.height(getSdp(16)))

}

/**
 * Lays out one order line. The quantity, name and unit price come first, then an optional note,
 * then the indented subitems and options. The line's totalPrice comes last, at the end edge in the
 * Secondary color.
 */
@Composable
fun MenuItemColumn(
    orderItem: OrderItem,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // Header Row: Item name and Price
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The quantity is shown as '<quantity> X', so a quantity of 2 reads '2 X' before the
            // item name.
            UiText(text = "${orderItem.quantity} X", color = Color.Gray, fontFamily = FontFamily(Font(R.font.bahij_plain)))
            Spacer(modifier = Modifier.width(getSdp(8)))
            UiText(text = orderItem.itemName)
            Spacer(modifier = Modifier.width(getSdp(8)))
            // The fixed 8 sdp spacer keeps a minimum gap after the name, and this weight spacer
            // then pushes the unit price to the end edge of the row.
            Spacer(modifier = Modifier.weight(1f))
            UiText(
                text = formatDoubleToTwoDecimalPlaces(orderItem.price) + " " + stringResource(
                    id = R.string.sar
                ),
                color = Color.Gray,
                fontSize = getSsp(14)
            )
        }

        // Note
        Column(
            modifier = Modifier.padding(
                start = getSdp(16),
                end = getSdp(16),
                top = 0.dp,
                bottom = 0.dp,
            )
        ) {

            // An empty note is skipped, but its padded Column is still emitted and adds no height.
            if (orderItem.note.isNotEmpty()) {

                UiText(
                    text = orderItem.note,
                    color = Color.Gray,
                    fontSize = getSsp(12),
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    lineHeight = getSsp(20),
                )
            }
        }

        // Subitems and options
        Column(
            modifier = Modifier.padding(
                start = getSdp(60),
            )
        ) {

            // Subitems
            orderItem.subitems.forEach { subitem ->
                SubItemRow(
                    quantity = orderItem.quantity,
                    optionItem = subitem,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Options print their own quantityOption, unlike the subitems above, which print the
            // parent line's quantity.
            orderItem.options.forEach { option ->
                OptionRow(
                    subitemItem = option,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
        // The 10 sdp gap separates the subitems and options from the line total below.
        Spacer(modifier = Modifier.height(getSdp(10)))

        // Modifier.align(Alignment.End) places the total at the end edge of the column, which is
        // the left side in right-to-left layouts. The 27 sdp spacer sets a fixed gap before the
        // total.
        Row(
            modifier = Modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,

            ) {
            Spacer(modifier = Modifier.width(getSdp(27)))


            UiText(text = formatDoubleToTwoDecimalPlaces(orderItem.totalPrice) + " " + stringResource(
                id = R.string.sar
                ),
                color = Secondary,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
        }
    }
}

/**
 * Shows one option as '<quantityOption> X <optionTitle>' with its price at the end. The inner
 * row's .9 weight still fills all the remaining width, because it is the only weighted child of
 * its row. The outer Column and Row add no spacing of their own.
 */
@Composable
fun OptionRow(subitemItem: OptionsItem, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.weight(.9f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A quantityOption of 3 renders as '3 X', in the same style as the order line's
                // quantity.
                UiText(
                    text = "${subitemItem.quantityOption} X",
                    color = Color.Gray,
                    fontSize = getSsp(14),
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                )
                Spacer(modifier = Modifier.width(getSdp(8)))
                UiText(
                    text = subitemItem.optionTitle,
                    fontSize = getSsp(14),
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                )
                // The weight spacer takes the free width inside the inner row, which pushes the
                // price to its end.
                Spacer(modifier = Modifier.weight(1f))
                // priceOption is a Double and is shown as its toString, while item prices go through
                // formatDoubleToTwoDecimalPlaces. Its decimals therefore depend on how the value
                // was built.
                UiText(
                    text = subitemItem.priceOption.toString() + " " + stringResource(
                        id = R.string.sar
                    ),
                    color = Color.Gray,
                    fontSize = getSsp(14),
                    fontFamily = FontFamily(Font(R.font.bahij_plain))
                )
            }
        }
    }
}

/**
 * Shows a subitem as a quantity and the subitem's title, with no price. The quantity comes from
 * the caller, and MenuItemColumn passes the parent line's quantity, so a line of 2 shows '2 X' on
 * each of its subitems.
 */
@Composable
fun SubItemRow(
    quantity: Int,
    optionItem: SubOptionItem,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The .8 weight is the only weight in the outer row, so this inner row still takes all of
        // the row's width.
        Row(
            modifier = Modifier.weight(.8f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            UiText(
                text = "$quantity X",
                color = Color.Gray,
                fontSize = getSsp(14),
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )

            Spacer(modifier = Modifier.width(getSdp(8)))

            UiText(
                text = optionItem.optionTitle,
                fontSize = getSsp(14),
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
            // The trailing weight spacer takes the leftover width inside the row and holds no
            // content.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}


/**
 * Placeholder shown while the order loads. Three shimmer blocks share the height left after the
 * fixed spacers and dividers in a 0.2 : 0.6 : 0.2 ratio; for example, 100 dp of free height gives
 * 20, 60 and 20 dp. The same thick and thin dividers as in the real content sit between the
 * blocks.
 */
@Composable
fun EmployeeOrderDetailsShimmer() {
    Column(modifier = Modifier
        .fillMaxSize(1f)
        .padding(getSdp(16))) {

        Shimmer(
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(0.2f)
                .clip(RoundedCornerShape(getSdp(10)))
        )
        Spacer(modifier = Modifier.height(getSdp(8)))
        // This matches the 4 sdp divider under the header in OrderDetailsScreenContent.
        HorizontalDivider(thickness = getSdp(4), color = Color(0xFFF9F9FB))

        Spacer(modifier = Modifier.height(getSdp(16)))

        Shimmer(
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(0.6f)
                .clip(RoundedCornerShape(getSdp(10)))
        )

        // This matches the thin divider that orderItemsSection adds after the order lines.
        HorizontalDivider()

        Spacer(modifier = Modifier.height(getSdp(16)))

        Shimmer(
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(0.2f)
                .clip(RoundedCornerShape(getSdp(10)))
        )

    }
}
