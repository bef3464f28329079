/*
 * Renders a merchant's wallet history in Compose: one card per transaction, plus a monthly summary
 * block. WalletTransactionCard decides from the transaction type and the sign of its totals which
 * rows to show, and hands each row to TransactionRowItem. TransactionRowItem lays out an avatar, a
 * label and a reference number on one side, and the amount and date on the other.
 * WalletTransactionMonthSummary stacks labelled totals through MonthSummaryRowItem, which joins
 * each title to its value with a dashed line. Both row composables map WalletTransactionType to
 * the same three text colors, so a new enum value needs a branch in each color `when`.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.Canvas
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.PreviewScreenSizes
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import com.dorverel.domain.model.merchant_wallet.TransactionModel
import com.dorverel.domain.model.merchant_wallet.TransactionType
import com.dorverel.presentation.compose.ui.shared.ImageNetwork
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.BorderStrokeGray
import com.dorverel.util.formatDoubleToTwoDecimalPlacesAndNotRounding
import com.dorverel.util.formatTimeAndDate9

/**
 * Shows one transaction as a clickable bordered card. Deposit and Withdraw produce one row each;
 * every other type produces two: a balance row and a customer row. Clicking passes back the same
 * TransactionModel the card was given.
 */
@Composable
fun WalletTransactionCard(
    transaction: TransactionModel,
    merchantLogo: String,
    onClick: (TransactionModel) -> Unit,
) {
    // Modifier order matters here. The first padding sits outside the border and keeps cards
    // apart, and the white background also fills that margin. The clickable sits inside the
    // border, so taps on the outer margin do nothing. The last padding insets the content from the
    // border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .border(0.5.dp, Color(0xFF9B9B9B), shape = RoundedCornerShape(10.dp))
            .clickable { onClick(transaction) }
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Deposit and Withdraw both label the row with the commission string and show no image.
        when (transaction.type) {
            TransactionType.Deposit -> TransactionRowItem(
                name = stringResource(R.string.dorverel_commission),
                value = formatDoubleToTwoDecimalPlacesAndNotRounding(transaction.amount),
                walletTransactionType = WalletTransactionType.Plus,
                image = null,
                transaction = transaction,
            )

            // The amount is negated before formatting, because TransactionRowItem adds a "+" only
            // for Plus and never adds a minus sign itself. Any minus shown must therefore come
            // from the formatted value.
            TransactionType.Withdraw -> TransactionRowItem(
                name = stringResource(R.string.dorverel_commission),
                value = formatDoubleToTwoDecimalPlacesAndNotRounding(-transaction.amount),
                walletTransactionType = WalletTransactionType.Minus,
                image = null,
                transaction = transaction,
            )

            else -> {
                // A negative finalTotal is labelled as commission; zero or a positive value is
                // labelled as outstanding balance.
                val finalTotalName = if (transaction.finalTotal < 0) {
                    stringResource(id = R.string.dorverel_commission)
                } else {
                    stringResource(id = R.string.outstanding_balance)
                }
                val finalTotalValue =
                    formatDoubleToTwoDecimalPlacesAndNotRounding(transaction.finalTotal)
                // The sign of finalTotal picks the style. For example, 12.5 gives Plus and shows
                // "+12.5…", -3 gives Minus, and exactly 0 gives Normal with no prefix.
                val finalTotalWalletTransactionType = when {
                    transaction.finalTotal > 0 -> WalletTransactionType.Plus
                    transaction.finalTotal < 0 -> WalletTransactionType.Minus
                    else -> WalletTransactionType.Normal
                }

                // Negative totals show no logo, so ImageNetwork receives an empty URL for them.
                val finalTotalImage =
                    if (transaction.finalTotal < 0) null else merchantLogo
                TransactionRowItem(
                    name = finalTotalName,
                    value = finalTotalValue,
                    walletTransactionType = finalTotalWalletTransactionType,
                    image = finalTotalImage,
                    transaction = transaction,
                )
                // The second row always uses the Normal style and shows the entry amount. It uses
                // the customer's name, or the "unknown" string when the name is null.
                TransactionRowItem(
                    name = transaction.userFullName ?: stringResource(
                        id = R.string.unknown
                    ),
                    value = formatDoubleToTwoDecimalPlacesAndNotRounding(
                        transaction.entryAmount,
                    ),
                    walletTransactionType = WalletTransactionType.Normal,
                    image = transaction.userProfileImage,
                    transaction = transaction,
                )
            }
        }
    }
}

/**
 * Draws one transaction line. The left part holds the image, the name and the reference number;
 * the right part holds the amount with its currency and the creation time. Only the ids and
 * createdAt are read from the transaction; the shown amount comes in already formatted as value.
 */
@Composable
fun TransactionRowItem(
    name: String,
    value: String,
    walletTransactionType: WalletTransactionType,
    image: String? = null,
    transaction: TransactionModel,
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The weight lets the left side take only the width left after the right column is
        // measured. The name and reference lines, each capped at one line, then cannot push the
        // amount off the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // A null image becomes an empty URL, so the circle is still laid out at 40dp and the
            // rows stay aligned.
            ImageNetwork(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape),
                url = image ?: "",
                contentDescription = "image",
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                UiText(
                    text = name,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    maxLines = 1,
                )
                // Priority is orderId, then invoiceNumber, then id. A transaction with orderId 57
                // shows the order label with "#57" even when it also has an invoice number.
                val transactionNumberTxt = if (transaction.orderId != null) {
                    "${stringResource(R.string.order_number)}: #${transaction.orderId}"
                } else if (transaction.invoiceNumber != null) {
                        "${stringResource(R.string.invoice_number)}: #${transaction.invoiceNumber}"
                } else {
                    "${stringResource(R.string.transaction_number)}: #${transaction.id}"
                }
                UiText(
                    text = transactionNumberTxt,
                    fontSize = 12.sp,
                    color = Color(0xFFA3A3A3),
                    fontFamily = FontFamily(Font(R.font.bahij_plain)),
                    maxLines = 1,
                )

            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
        ) {
            // Only Plus gets a "+" prefix. Minus and Normal show value exactly as passed, followed
            // by the currency string.
            UiText(
                text = when (walletTransactionType) {
                    WalletTransactionType.Plus -> "+$value ${stringResource(id = R.string.sar)}"
                    else -> "$value ${stringResource(id = R.string.sar)}"
                },
                color = when (walletTransactionType) {
                    // This mapping is repeated in MonthSummaryRowItem; change both together.
                    WalletTransactionType.Plus -> Color(0xFF188038)
                    WalletTransactionType.Minus -> Color(0xFFD6364A)
                    WalletTransactionType.Normal -> Color.Black
                },
            )
            UiText(
                text = formatTimeAndDate9(transaction.createdAt),
                fontSize = 12.sp,
                color = Color(0xFFA3A3A3),
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
            )
        }
    }
}

/**
 * Builds the monthly summary as fixed rows: order count, orders value, cashier payments, platform
 * payments, commission, and a bold final total. finalPrice is shown as given and is not derived
 * here from the other values.
 */
@Composable
fun WalletTransactionMonthSummary(
    totalOrders: Int,
    totalEntryAmount: Double,
    finalPrice: Double,
    cashierPay: Double,
    dorverelPay: Double,
    dorverel: Double,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // With the column's 4dp spacing added around each spacer, the divider has about 12dp of
        // space above and below it.
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .alpha(0.5f),
            thickness = 1.dp,
            color = BorderStrokeGray,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The unit label after the count is the same string whatever totalOrders is, so 3 shows as
        // "3" followed by that label.
        MonthSummaryRowItem(
            title = stringResource(R.string.orders_count),
            value = "$totalOrders ${stringResource(R.string.order)}",
            walletTransactionType = WalletTransactionType.Normal,
        )
        MonthSummaryRowItem(
            title = stringResource(R.string.orders_value),
            value = "${formatDoubleToTwoDecimalPlacesAndNotRounding(totalEntryAmount)} ${
                stringResource(
                    id = R.string.sar,
                )
            }",
            walletTransactionType = WalletTransactionType.Normal,
        )
        MonthSummaryRowItem(
            title = stringResource(R.string.paid_through_cashier),
            value = "${formatDoubleToTwoDecimalPlacesAndNotRounding(cashierPay)} ${
                stringResource(
                    id = R.string.sar,
                )
            }",
            walletTransactionType = WalletTransactionType.Normal,
        )
        // The signs here are fixed text, not taken from the number. Callers must pass dorverelPay and
        // dorverel as magnitudes, or a negative dorverel would read "--".
        MonthSummaryRowItem(
            title = stringResource(R.string.paid_through_dorverel),
            value = "+${formatDoubleToTwoDecimalPlacesAndNotRounding(dorverelPay)} ${
                stringResource(
                    id = R.string.sar,
                )
            }",
            walletTransactionType = WalletTransactionType.Plus,
        )
        MonthSummaryRowItem(
            title = stringResource(R.string.dorverel_commission),
            value = "-${formatDoubleToTwoDecimalPlacesAndNotRounding(dorverel)} ${
                stringResource(
                    id = R.string.sar,
                )
            }",
            walletTransactionType = WalletTransactionType.Minus,
        )
        // This spacer plus the two 4dp gaps leaves 16dp before the final total, which sets it
        // apart from the itemised rows.
        Spacer(modifier = Modifier.height(8.dp))
        // Unlike the two rows above, no sign is prepended here. The color alone follows the sign,
        // so a negative finalPrice shows whatever sign the formatter produces.
        MonthSummaryRowItem(
            title = stringResource(R.string.final_total),
            value = "${formatDoubleToTwoDecimalPlacesAndNotRounding(finalPrice)} ${
                stringResource(
                    id = R.string.sar,
                )
            }",
            walletTransactionType = when {
                finalPrice > 0 -> WalletTransactionType.Plus
                finalPrice < 0 -> WalletTransactionType.Minus
                else -> WalletTransactionType.Normal
            },
            isBold = true,
        )
    }
}

/**
 * Lays out one summary line as title, a dashed filler, then value. isBold raises the font size
 * from 14 to 15sp and the weight from 500 to 900 on both texts.
 */
@Composable
fun MonthSummaryRowItem(
    title: String,
    value: String,
    walletTransactionType: WalletTransactionType,
    isBold: Boolean = false,
) {
    // Dashes and gaps are both 10 px in canvas units, starting at phase 0. The effect is rebuilt
    // on every recomposition of the row.
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(10f, 10f), 0f,
    )
    // Because the Canvas between the two inner rows has weight 1f, it takes all leftover width.
    // Start arrangement still ends up with the value flush at the end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            UiText(
                text = title,
                fontSize = if (isBold) 15.sp else 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                fontWeight = if (isBold) 900 else 500,
            )
        }
        // Dashed leader line between the title and the value
        Canvas(modifier = Modifier
            .weight(1f)
            .height(1.dp)
            .padding(horizontal = 8.dp),
            onDraw = {
                drawLine(
                    color = Color.Gray,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    pathEffect = pathEffect,
                )
            })
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The value text is passed through unchanged; any sign must already be part of the
            // string built by the caller.
            UiText(
                text = value,
                fontSize = if (isBold) 15.sp else 14.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                fontWeight = if (isBold) 900 else 500,
                color = when (walletTransactionType) {
                    WalletTransactionType.Plus -> Color(0xFF188038)
                    WalletTransactionType.Minus -> Color(0xFFD6364A)
                    WalletTransactionType.Normal -> Color.Black
                },
            )
        }
    }
}


/**
 * Preview with a default TransactionModel and an empty logo. Which card branch appears depends on
 * the model's default type.
 */
@PreviewScreenSizes
@Composable
private fun WalletTransactionPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // An empty merchantLogo makes the balance row's image an empty URL, as happens for
            // negative totals.
            WalletTransactionCard(
                transaction = TransactionModel(),
                onClick = { },
                merchantLogo = "",
            )
            Spacer(modifier = Modifier.height(16.dp))
            // All amounts are 0.0, so the final total takes the Normal branch, and the signed rows
            // show their fixed "+" and "-" before a zero value.
            WalletTransactionMonthSummary(
                totalOrders = 1,
                totalEntryAmount = 0.0,
                finalPrice = 0.0,
                cashierPay = 0.0,
                dorverelPay = 0.0,
                dorverel = 0.0,
            )
        }
    }
}
