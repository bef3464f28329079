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

// The view-type row card and the tappable item tile it shows.
@Composable
fun ScreenViewTypeRow(uiState: WalletUiState, onClickScreenViewType: (WalletScreenType) -> Unit) {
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
        // SpaceBetween pushes the two items to the inner edges, 30dp in from each side of the
        // card.
        Row(modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White, shape = RoundedCornerShape(20.dp)) // Background color
            .padding(horizontal = 30.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween) {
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

/**
 * name must be a string resource id because it is passed to stringResource.
 */
@Composable
fun ViewTypeItem(name : Int, @DrawableRes icon : Int, color : Color, onClicked : () -> Unit) {
    // Both the Column and the IconButton call onClicked, so tapping either the icon or the label
    // switches the view.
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
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = color
            )
        }
        UiText(
            text = stringResource(name),
            color = color,
            fontSize = 14.sp,
            fontWeight = 500,
            fontFamily =  FontFamily(Font(R.font.bahij_semi_bold))
        )
    }
}
