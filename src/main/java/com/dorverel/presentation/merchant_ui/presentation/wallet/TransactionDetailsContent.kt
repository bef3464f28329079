/*
 * Renders the detail screen for one wallet transaction as a single scrolling Compose column, built
 * only from the TransactionDetails it is given. A header shows a reference number, an amount and
 * the date. The transaction type then picks the body, followed by a bill summary and a payment
 * breakdown. The amount is totalPrice for Order and entryAmount for every other type, both in the
 * header and in the total row. Labels come from string resources, and every amount goes through
 * formatDoubleToTwoDecimalPlacesAndNotRounding. The only remembered state is the scroll position.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.domain.model.merchant_wallet.TransactionType
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.util.convertDateTime
import com.dorverel.util.formatDoubleToTwoDecimalPlacesAndNotRounding
import kotlin.math.absoluteValue

@Composable
fun TransactionDetailsContent(details: TransactionDetails) {
    // rememberScrollState keeps the scroll offset across recompositions, so content taller than
    // the screen scrolls without jumping back to the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this label all the width the amount does not use, which pushes the
            // amount to the far end of the row.
            UiText(
                text = "" + when {
                    // The checks run in order, so orderId wins over invoiceNumber and id is used
                    // only when both are null. For example, a null orderId and an invoiceNumber of
                    // 55 give the invoice label followed by ": #55".
                    details.orderId != null -> stringResource(R.string.order_number) + ": #" + details.orderId
                    details.invoiceNumber != null -> stringResource(R.string.invoice_number) + ": #" + details.invoiceNumber
                    else -> stringResource(R.string.transaction_number) + ": #" + details.id
                },
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                fontSize = 12.sp
            )
            // This picks the amount with the same rule as the total row in the bill summary, so a
            // change to one should be made to the other too.
            UiText(
                text = formatDoubleToTwoDecimalPlacesAndNotRounding(details.let {
                    if (it.transactionType == TransactionType.Order)
                        it.totalPrice
                    else it.entryAmount
                }) + " " + stringResource(R.string.sar),
                color = Color(0xFF188038),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Its weight takes the leftover width, so the date that follows sits at the end of the
            // second header row.
            UiText(
                text = "",
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                color = Color(0xFF188038),
                fontSize = 12.sp
            )
            // The raw transActionDate is formatted by convertDateTime before it is shown.
            UiText(
                text = convertDateTime(details.transActionDate),
                fontSize = 10.sp
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // A full-width divider in the theme's primary color closes off the header.
        HorizontalDivider(
            modifier = Modifier,
            thickness = 1.dp,
            color = primary
        )

        Spacer(Modifier.height(16.dp))
        // Transaction-type specific details
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // An Order lists one OrderItemRow per item, in list order, and an empty items list
            // adds nothing. Deposit, Withdraw and any other type add no rows, so only the spacers
            // around this column remain.
            when (details.transactionType) {
                TransactionType.Order -> {
                    details.items.forEach { item -> OrderItemRow(item) }
                }

                TransactionType.Cashback -> {
                    // Cashier-completed orders have no item details
                    UiText(
                        text = stringResource(R.string.details_are_not_available_because_the_order_is_completed_directly_through_the_cashier),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }

                // Redemption shows the same centered message as Cashback.
                TransactionType.Redemption -> {
                    // Cashier-completed orders have no item details
                    UiText(
                        text = stringResource(R.string.details_are_not_available_because_the_order_is_completed_directly_through_the_cashier),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 8.dp),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }

                TransactionType.Deposit -> {
                }

                TransactionType.Withdraw -> {
                }

                else -> {
                }
            }
        }
        Spacer(Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The parent Row uses Center arrangement, so this 80%-wide divider is centered with
            // equal gaps on both sides.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(0.8f), // Shortened to 80% of the width
                thickness = 1.dp,
                color = Color.Gray
            )
        }
        Spacer(Modifier.height(16.dp))
        // Bill summary
        UiText(
            text = stringResource(R.string.bill_summary),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            fontSize = 14.sp
        )

        Spacer(Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The comparison is exact, so the cart row is hidden only for exactly 0.0. A value
            // such as 0.001 still shows.
            if (details.cartPrice != 0.0) {
                BillDetailsRow(
                    stringResource(R.string.cart_value),
                    subTitle = null,
                    price = formatDoubleToTwoDecimalPlacesAndNotRounding(details.cartPrice)
                )
            }

            // The minus sign is added as text in front of the formatted discount. Like the cart
            // row, this row is hidden only when the discount is exactly 0.0.
            if (details.discount != 0.0) {
                BillDetailsRow(
                    stringResource(R.string.the_discount),
                    subTitle = null,
                    price = "-${formatDoubleToTwoDecimalPlacesAndNotRounding(details.discount)}"
                )
            }
            // The total row always shows. Only an Order gets a subtitle that counts its items:
            // three items give "(3) " followed by the product string. Title and price are both
            // bold here.
            BillDetailsRow(
                stringResource(R.string.total_demand),
                subTitle = if (details.transactionType == TransactionType.Order) "(${details.items.size}) ${
                    stringResource(
                        R.string.product
                    )
                }" else null,
                price = if (details.transactionType == TransactionType.Order) formatDoubleToTwoDecimalPlacesAndNotRounding(
                    details.totalPrice
                ) else formatDoubleToTwoDecimalPlacesAndNotRounding(details.entryAmount),
                isPriceBold = true, isTitleBold = true
            )

            // The VAT note is fixed resource text. It is not worked out from any amount in
            // details.
            UiText(
                text = stringResource(R.string.all_prices_include_15p_vat),
                modifier = Modifier.fillMaxWidth(),
                color = Color.Gray,
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                textAlign = TextAlign.Start
            )
        }
        Spacer(Modifier.height(16.dp))
        // Payment summary
        UiText(
            text = stringResource(R.string.payment_way),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            fontSize = 12.sp
        )
        Spacer(Modifier.height(8.dp))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Cashier, Dorverel and commission rows are always shown, even when their amounts are
            // zero.
            BillDetailsRow(
                stringResource(R.string.paid_through_cashier),
                price = formatDoubleToTwoDecimalPlacesAndNotRounding(details.paidThroughCashier),
                walletTransactionType = WalletTransactionType.Normal
            )
            // This amount is marked Plus.
            BillDetailsRow(
                stringResource(R.string.paid_through_dorverel),
                price = formatDoubleToTwoDecimalPlacesAndNotRounding(details.paidThroughDorverel),
                walletTransactionType = WalletTransactionType.Plus
            )
            // The minus sign is added as text here, and the row is also marked Minus.
            BillDetailsRow(
                stringResource(R.string.dorverel_commission),
                price = "-${formatDoubleToTwoDecimalPlacesAndNotRounding(details.dorverelCommission)}",
                walletTransactionType = WalletTransactionType.Minus
            )
            // Any non-zero toDorverel, of either sign, is shown as its absolute value under Minus,
            // and it also hides the merchant row below.
            if (details.toDorverel != 0.0) {
                BillDetailsRow(
                    stringResource(R.string.to_dorverel),
                    price = formatDoubleToTwoDecimalPlacesAndNotRounding(details.toDorverel.absoluteValue),
                    walletTransactionType = WalletTransactionType.Minus
                )
            }
            // The merchant row shows only when nothing goes to Dorverel and toPlace is not negative.
            // A zero amount is marked Normal and a positive one Plus. A negative toPlace with
            // toDorverel at 0.0 shows neither this row nor the Dorverel row.
            if (details.toPlace >= 0.0 && details.toDorverel == 0.0) {
                // The label joins the to_ string, a space and merchantName. A toPlace of 40.0
                // shows as Plus, and 0.0 shows as Normal.
                BillDetailsRow(
                    stringResource(R.string.to_) + " " + details.merchantName,
                    price = formatDoubleToTwoDecimalPlacesAndNotRounding(details.toPlace),
                    walletTransactionType = if (details.toPlace > 0.0) WalletTransactionType.Plus else WalletTransactionType.Normal
                )
            }
        }
        // This bottom spacer leaves a gap after the last payment row once the column has scrolled
        // to its end.
        Spacer(Modifier.height(16.dp))
    }
}
