/*
 * Renders one cashback entry as a fixed 150 by 150 dp tile: a rounded card backdrop, the merchant
 * name, a star box with the review average, and a location box with the formatted distance. A
 * ConstraintLayout places them through four references. The card is the anchor and the rating box
 * hangs off its corner. Both the name and the location box are placed relative to the rating box,
 * so moving it moves the rest. Only the location box passes taps on, handing the Cashback to the
 * HomeScreenDelegate, and the context is used only to format the distance.
 */
package com.dorverel.presentation.user_ui.presentation.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.data.dtos.user.wallet.cashback.Cashback
import com.dorverel.presentation.compose.ui.theme.LightGray
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistanceInHome
import com.dorverel.R

/**
 * Holds no state of its own, so each recomposition redraws the tile from currentItem alone.
 */
@Composable
private fun ListItemCashBackConstraintLayout(
    currentItem: Cashback,
    delegate: HomeScreenDelegate,
    context: Context,
) {
    ConstraintLayout(

        modifier = Modifier
            .width(150.dp)
            .height(150.dp)

    ) {

        // There is one reference per positioned child, and each must be bound by exactly one
        // constrainAs. The title and location box constraints point at rate and view, so dropping
        // either of those breaks their links.
        val (view, title, rate, locationIcon) = createRefs()
        // This corner shape is shared with the card only; the two boxes build their own
        // RoundedCornerShape with the same SMALL_MARGIN radius.
        val shape = RoundedCornerShape(SMALL_MARGIN)

        // With an empty constraint block, ConstraintLayout leaves the card at the top-start
        // corner. Because it is declared first, it is drawn beneath the children that follow and
        // acts as the tile background. Its padding insets it by SMALL_MARGIN inside the 150 dp
        // square.
        Card(
            modifier = Modifier
                .constrainAs(view) {
                }
                .padding(SMALL_MARGIN)
                .height(150.dp),
            shape = shape
        ) {
        }

        Text(
            text = currentItem.merchantName.toString(),
            modifier = Modifier
                .constrainAs(title) {
                    // The title lines up with the top of the rating box and starts at its end
                    // edge, plus MEDIUM_MARGIN of padding. fillMaxWidth(0.7f) of the 150 dp parent
                    // gives about 105 dp, and maxLines = 1 keeps long names on one line.
                    top.linkTo(rate.top)
                    start.linkTo(rate.end)
                }
                .padding(start = MEDIUM_MARGIN)
                .fillMaxWidth(0.7f),
            color = Color.Black.copy(alpha = 0.7f),
            fontSize = 12.sp,
            fontFamily = FontFamily(
                Font(
                    R.font.bahij_bold
                )
            ),
            maxLines = 1
        )

        Box(
            modifier = Modifier
                .constrainAs(rate) {
                    // The rating box is offset by SMALL_MARGIN from the card's top and start, the
                    // same amount the card itself is inset.
                    top.linkTo(view.top, margin = SMALL_MARGIN)
                    start.linkTo(view.start, margin = SMALL_MARGIN)
                }
                .clip(shape = RoundedCornerShape(SMALL_MARGIN))
                .background(LightGray.copy(alpha = 0.1f))
                .width(25.dp)
                .height(40.dp)
                .clickable {

                }
        ) {
            // The column fills the 25 by 40 dp box and stacks the star above the average, centered
            // horizontally.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // size comes before padding, so the top padding is taken out of the 20 dp, which
                // shrinks the drawn star rather than enlarging its slot.
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = "Rate Icon",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(top = VERY_SMALL_MARGIN),
                    tint = LightGray.copy(alpha = 0.3f)
                )
                Text(
                    text = currentItem.reviewsAverage.toString(),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.bahij_bold
                        )
                    ),
                    maxLines = 1
                )
            }
        }

        Box(
            modifier = Modifier
                .constrainAs(locationIcon) {
                    // The location box is stacked under the rating box. Its top sits at card top +
                    // SMALL_MARGIN + 40 dp + SMALL_MARGIN; if SMALL_MARGIN were 8 dp, that would
                    // be 56 dp down.
                    top.linkTo(rate.bottom, margin = SMALL_MARGIN)
                    start.linkTo(view.start, margin = SMALL_MARGIN)
                }
                .clip(shape = RoundedCornerShape(SMALL_MARGIN))
                .background(LightGray.copy(alpha = 0.1f))
                .width(25.dp)
                .height(40.dp)
                .clickable {
                    // This is the only tap that reaches the delegate, and it passes the whole
                    // Cashback item rather than an id.
                    delegate.onListItemCashBackClick(currentItem)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = "Location Icon",
                    modifier = Modifier
                        .size(20.dp)
                        .padding(top = VERY_SMALL_MARGIN),
                    tint = LightGray.copy(alpha = 0.3f)
                )
                // The distance text comes from formatDistanceInHome using the context passed in,
                // and stays on one line inside the 25 dp column.
                Text(
                    text = formatDistanceInHome(currentItem.distance, context),
                    color = Color.Gray,
                    fontSize = 12.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.bahij_bold
                        )
                    ),
                    maxLines = 1
                )
            }
        }
    }
}
