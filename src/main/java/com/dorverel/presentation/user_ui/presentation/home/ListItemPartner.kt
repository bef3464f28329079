/*
 * Renders one partner place as a fixed-size, tappable logo card with the merchant name centered
 * beneath it. Tapping the card passes the item's id to the caller's callback. The logo loads
 * asynchronously from the item's logo value, and the app logo is shown while it loads or if it
 * fails.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.home.PartnerPlaces
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Holds no state: everything shown comes from currentItem, and the only output is the id passed to
 * onClickItem.
 */
@Composable
fun ListItemPartner(
    currentItem: PartnerPlaces,
    onClickItem: (Int) -> Unit
) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Width and height come before padding, so the outer box is 120 by 80 dp and the card sits
        // inside it after the start margin. Because clickable comes after padding, only that inner
        // area responds to taps.
        Card(
            modifier = Modifier
                .width(120.dp)
                .height(80.dp)
                .padding(start = SMALL_MARGIN)
                .clickable {
                    // Only the id goes back to the caller, so the caller must find the place by
                    // id.
                    onClickItem.invoke(currentItem.id)
                },
            shape = RoundedCornerShape(SMALL_MARGIN),
            border = BorderStroke(1.dp, Color.Gray.copy(alpha = 0.2f))
        ) {
            // Crop fills the whole card and cuts off any overflow instead of leaving empty bands.
            AsyncImage(
                model = currentItem.logo,
                contentDescription = "logo",
                modifier = Modifier.fillMaxSize(),
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )

        }
        // With maxLines = 1, a long name stays on one line, so each item keeps the same height in
        // a row.
        Text(
            text = currentItem.merchantName,
            modifier = Modifier.fillMaxWidth(),
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center,
            maxLines = 1
        )

    }
}
