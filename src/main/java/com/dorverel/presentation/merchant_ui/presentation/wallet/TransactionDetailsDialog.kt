/*
 * Shows a transaction's details in a popup dialog and provides the row composables used to lay out
 * order items and bill lines. TransactionDetailsDialog puts a white card with a thin border inside
 * a dialog and passes the details to TransactionDetailsContent to draw the body. OrderItemRow
 * lists one ordered item as quantity and name on the left, with its price and currency on the
 * right. BillDetailsRow lays out a title and an optional subtitle, then a dashed leader line that
 * stretches to fill the gap, then a price coloured by WalletTransactionType. The preview draws the
 * dialog over a white box with a default TransactionDetails.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import com.dorverel.R
import com.dorverel.domain.model.merchant_wallet.OrderTransactionDetailsItem
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.Primary

/**
 * Dismiss requests go straight to onClose, so the dialog only goes away if the caller stops
 * composing it in that callback.
 */
@Composable
fun TransactionDetailsDialog(
    transactionDetails: TransactionDetails,
    onClose: () -> Unit
) {
    BasicAlertDialog(
        onDismissRequest = onClose,
        modifier = Modifier
            .fillMaxWidth(0.8f)
            .fillMaxHeight(0.6f),
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // fillMaxSize makes the card fill the whole fractional box that the dialog modifier sets.
        Card(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            border = BorderStroke(1.dp, Primary)
        ) {
            TransactionDetailsContent(
                details = transactionDetails
            )
        }
    }
}

@Composable
fun OrderItemRow(item: OrderTransactionDetailsItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The price Text has no weight, so the Row measures it first, and this weighted group
        // takes the width that is left; a long item name then stays in that space instead of
        // pushing the price out.
        Row(
            modifier = Modifier
                .weight(weight = 1f)
                .padding(end = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            UiText(
                text = "X ${item.quantity}",
                color = Color.Gray,
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
            Spacer(modifier = Modifier.width(4.dp))
            UiText(
                text = item.name,
                fontSize = 12.sp
            )
        }
        // The price and the localized currency string are joined with a space; an itemPrice of
        // 12.5 shows as "12.5" followed by that string.
        UiText(
            text = "${item.itemPrice} ${stringResource(R.string.sar)}",
            fontSize = 12.sp
        )
    }
}

@Composable
fun BillDetailsRow(
    title: String,
    subTitle: String? = null,
    price: String,
    isTitleBold: Boolean = false,
    isPriceBold: Boolean = false,
    walletTransactionType: WalletTransactionType = WalletTransactionType.Normal
) {
    // Dashes are 10px drawn and 10px skipped, starting at phase 0, and the effect is built again
    // on every recomposition.
    val dashPathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            UiText(
                text = title,
                fontSize = 12.sp,
                fontWeight = if (isTitleBold) 900 else 500,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
            subTitle?.let {
                UiText("($it)", color = Color.Gray, fontSize = 10.sp, fontFamily = FontFamily(Font(R.font.bahij_plain)))
            }
        }
        // Both text groups are unweighted, so this weighted Canvas takes all the width between
        // them. Its padding comes after its height, so the dashed line is 16dp shorter than the
        // gap it sits in.
        Canvas(
            modifier = Modifier
                .weight(weight = 1f)
                .height(1.dp)
                .padding(horizontal = 8.dp)
        ) {
            // The line is drawn along the top edge, at y = 0, of the 1dp-tall canvas, and spans
            // its full padded width.
            drawLine(
                color = Color.Gray,
                start = Offset(x = 0f, y = 0f),
                end = Offset(x = size.width, y = 0f),
                pathEffect = dashPathEffect
            )
        }
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            UiText(
                text = price,
                color = when (walletTransactionType) {
                    WalletTransactionType.Plus -> Color(0xFF188038)
                    WalletTransactionType.Minus -> Color(0xFFD6364A)
                    WalletTransactionType.Normal -> Color.Black
                },
                fontSize = 12.sp,
                fontWeight = if (isPriceBold) 900 else 500,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
            UiText(
                text = stringResource(R.string.sar),
                color = Color.Gray,
                fontSize = 10.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain))
            )
        }
    }
}

/**
 * The white full-size Box gives the preview a background behind the dialog, which shows a default
 * TransactionDetails.
 */
@PreviewLightDark
@Composable
private fun TransactionDetailsDialogPreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        TransactionDetailsDialog(
            transactionDetails = TransactionDetails(),
            onClose = { }
        )
    }
}
