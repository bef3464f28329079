/*
 * Two home-screen tiles that share one layout: a clickable column with a fixed 120 by 80 dp
 * bordered card on top and a caption below. NearestCashBack fills the card with a remote logo and
 * shows the merchant name and cashback percentage, and a click passes the offer id to the
 * callback. AddStoreSuggestion shows a tinted card with an add icon and a suggestion caption, and
 * its click callback takes no arguments. Neither composable holds state, since all data comes from
 * parameters.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.home.NearestCashbackItem
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.Primary
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Yellow

/**
 * The caller decides what a click does, so this composable performs no navigation itself.
 */
@Composable
fun NearestCashBack(currentItem: NearestCashbackItem, onCLickItem: (id: Int) -> Unit) {
    // wrapContentSize lets the tile size itself to the card and text, and the start padding spaces
    // adjacent tiles apart.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = SMALL_MARGIN)
            .clickable {
                // Only currentItem.nearestCashbackOfferId reaches the callback, not the whole
                // item.
                onCLickItem(currentItem.nearestCashbackOfferId)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The fixed card size keeps every tile the same size whatever the logo's dimensions.
        Card(
            modifier = Modifier
                .width(120.dp)
                .height(80.dp),
            shape = RoundedCornerShape(SMALL_MARGIN),
            border = BorderStroke(1.dp, Color.Gray.copy(alpha = 0.2f))
        ) {
            // Coil loads currentItem.logo asynchronously, showing the app logo drawable while
            // loading and if loading fails, and Crop fills the card by trimming whatever
            // overflows.
            AsyncImage(
                model =  currentItem.logo,
                contentDescription = "logo",
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )
        }
        // maxLines = 1 keeps a long merchant name to a single line, so tile heights stay equal.
        Text(
            text = currentItem.merchantName,
            modifier = Modifier
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = 12.sp,
            maxLines = 1,
            fontFamily = FontFamily(
                Font(R.font.bahij_bold)
            ),
            textAlign = TextAlign.Center
        )
        // Puts the cashback label and the percentage side by side under the name.
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.cash_back_home),
                color = Yellow.copy(alpha = 0.7f),
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                ),
                textAlign = TextAlign.Center
            )
            // The percent sign goes before the number, so a percentage of 10 shows as "%10". No
            // fontSize is set here, so this text takes its size from the surrounding text style.
            Text(
                text = "%" + currentItem.cashbackPercentage,
                color = Yellow,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Uses the same padding, card size and border as NearestCashBack, so the two tiles match visually.
 */
@Composable
fun AddStoreSuggestion(onCLickItem: () -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = SMALL_MARGIN)
            .clickable {
                onCLickItem()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Adds a fixed container color, which the cashback card does not set, to set this card
        // apart.
        Card(
            modifier = Modifier
                .width(120.dp)
                .height(80.dp),
            shape = RoundedCornerShape(SMALL_MARGIN),
            colors = CardDefaults.cardColors(containerColor = Color(0x1AFBD252)),
            border = BorderStroke(1.dp, Color.Gray.copy(alpha = 0.2f))
        ) {
            // Inside the Card's column scope, align centers the icon horizontally only, so it
            // stays at the top of the card.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.add),
                contentDescription = "",
                tint = Primary,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
        // Uses the shared UiText composable rather than Text, centered under the card and limited
        // to one line.
        UiText(
            text = stringResource(R.string.suggest_new_store),
            color = Color.Black,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
    }
}
