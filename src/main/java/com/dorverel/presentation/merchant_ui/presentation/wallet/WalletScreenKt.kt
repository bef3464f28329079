/*
 * Builds parts of the merchant wallet screen in Compose: a rounded card holding two tabs that
 * switch between the Transactions and Banks views, and a single transaction row. The tabs hold no
 * selection state of their own. They read walletScreenType from WalletUiState to pick their colour
 * and report taps through onClickScreenViewType, so the highlight only moves once the caller
 * supplies a new uiState. TransactionRow places the avatar, name, date, invoice and amount with
 * ConstraintLayout references that are linked to one another.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorverel.R
import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.domain.model.merchant_wallet.TransactionModel
import com.dorverel.presentation.compose.ui.shared.DorverelAsyncImage
import com.dorverel.presentation.compose.ui.theme.CustomRed
import com.dorverel.presentation.compose.ui.theme.Green
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.util.formatTimeAndDateNew

// The view-type row card and the tappable item tile it shows.
@Composable
fun ScreenViewTypeRow(uiState: WalletUiState, onClickScreenViewType: (WalletScreenType) -> Unit) {
    // The same 20.dp rounded shape is used for the shadow, the background and the card shape, so
    // the corners of all three line up.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .shadow(10.dp, shape = RoundedCornerShape(20.dp))
            .background(color = Color.White, shape = RoundedCornerShape(20.dp)) ,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 10.dp,
        ),
        shape = RoundedCornerShape(20.dp)
    ) {
        // SpaceBetween pushes the two tabs to opposite ends, inside 30.dp of horizontal padding.
        Row(modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White, shape = RoundedCornerShape(20.dp)) // Background color
            .padding(horizontal = 30.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween) {
            // A tab turns the highlight blue only when its own WalletScreenType matches the state.
            // For example, with walletScreenType == Banks, this tab is black and the transfer tab
            // is blue.
            ViewTypeItem(
                name = R.string.record,
                icon = R.drawable.ic_history_wallet,
                color = if (uiState.walletScreenType == WalletScreenType.Transactions) Color(0xFF104372) else Color.Black,
                onClicked = { onClickScreenViewType(WalletScreenType.Transactions) })

            ViewTypeItem(
                name = R.string.transfer,
                icon = R.drawable.ic_transfer_wallet,
                color = if (uiState.walletScreenType == WalletScreenType.Banks) Color(0xFF104372) else Color.Black,
                onClicked = { onClickScreenViewType(WalletScreenType.Banks) })
        }
    }
}

@Composable
fun ViewTypeItem(name : Int, @DrawableRes icon : Int, color : Color, onClicked : () -> Unit) {
    // The Column's clickable covers the label area, and the IconButton handles taps on the icon.
    // Both call the same onClicked, so either tap selects the tab.
    Column(
        modifier = Modifier.clickable {
            onClicked()
        },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        IconButton( onClick =  {
            onClicked()
        } ) {
            // No content description is set. The text label below names the item.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = color
            )
        }
        // name is a string resource id. The label uses the same colour as the icon, so both change
        // together when the tab is selected.
        UiText(
            text = stringResource(name),
            color = color,
            fontSize = 14.sp,
            fontWeight = 500,
            fontFamily =  FontFamily(Font(R.font.bahij_semi_bold))
        )
    }
}

/*
 * Draws one merchant transaction row with its avatar, amount, name, date and invoice number.
 */
@Composable
fun TransactionRow(transaction: TransactionModel) {
    // The context is read once here because formatTimeAndDateNew needs it to build the date text.
    val context: Context = LocalContext.current
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = MEDIUM_MARGIN)
    ) {
        // All five references are created even when fullName or invoice is not composed below.
        val (image, fullName, date, amount, invoice) = createRefs()

        DorverelAsyncImage(
            transaction.userProfileImage,
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                }
                .size(40.dp)
                .clip(CircleShape)
        )

        // The amount is right-aligned and shares its top with the date, which places it on the
        // row's lower line. The colour comes from a string comparison: credit "0" gives Green, and
        // any other value gives CustomRed, including "0.0".
        UiText(
            modifier = Modifier.constrainAs(amount) {
                end.linkTo(parent.end)
                top.linkTo(date.top)
            },
            text = "${transaction.finalTotal} ${stringResource(R.string.sar)}",
            color = if (transaction.credit == "0") Green else CustomRed,
            fontSize = 16.sp,
            textAlign = TextAlign.End
        )

        // A null name skips this text entirely. An empty name shows the dorverel_commission string
        // instead.
        transaction.userFullName?.let {
            UiText(
                modifier = Modifier.constrainAs(fullName) {
                    start.linkTo(image.end)
                    top.linkTo(image.top)
                    // Linking top to the avatar and bottom to the date centres the name between
                    // them.
                    bottom.linkTo(date.top)
                },
                text = it.ifEmpty { stringResource(R.string.dorverel_commission) },
                color = Color.Black,
                fontSize = 13.sp
            )
        }

        // The invoice line appears only when invoiceNumber is both non-null and non-empty. It sits
        // under the date.
        transaction.invoiceNumber?.let {
            if (it.isNotEmpty()) {
                UiText(
                    modifier = Modifier.constrainAs(invoice) {
                        start.linkTo(image.end)
                        end.linkTo(fullName.end)
                        top.linkTo(date.bottom)
                    },
                    text = "${stringResource(R.string.invoice_number)} ${transaction.invoiceNumber}",
                    color = Color.Gray,
                    fontSize = 11.sp
                )
            }
        }

        // The date is pinned to the avatar's bottom edge, and the name, amount and invoice are all
        // positioned from it.
        UiText(
            modifier = Modifier.constrainAs(date) {
                start.linkTo(image.end)
                bottom.linkTo(image.bottom)
            },
            text = formatTimeAndDateNew(context, transaction.createdAt),
            color = Color.Gray,
            fontSize = 11.sp
        )
    }
}
