/*
 * Renders one tappable merchant tile from a PrepareOrderItem: a 120 by 80 dp card with the logo,
 * the merchant name below it, and an optional cashback line. A tap anywhere in the column passes
 * the item's placeId to the caller through onClickItem, so the caller decides what happens next.
 * When the item is closed or busy, the logo is blurred and a white strip covers the bottom of the
 * card. The cashback row appears only when the percentage is positive.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.home.PrepareOrderItem
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.yellow

@Composable
fun ListItemPrepareOrder(
    currentItem: PrepareOrderItem,
    onClickItem: (Int) -> Unit
) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(start = SMALL_MARGIN)
            .clickable {
                // Only the placeId is passed back, not the whole item, so the caller has to find
                // the place by that id.
                onClickItem.invoke(currentItem.placeId)
            },
        horizontalAlignment = Alignment.Start
    ) {
        Card(
            modifier = Modifier
                .width(120.dp)
                .height(80.dp),
            shape = RoundedCornerShape(SMALL_MARGIN),
            border = BorderStroke(1.dp, Color.Gray.copy(0.2f))
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxSize()) {
                // The card reference is used only when the closed-or-busy strip is drawn, and the
                // logo reference is always used.
                val (logo, card) = createRefs()
                // The app_logo drawable shows while the image loads and also when it fails to
                // load. Crop scales the image to fill the whole 120 by 80 dp area, even if that
                // cuts off its edges.
                AsyncImage(
                    model = currentItem.logo,
                    contentDescription = "profile image",
                    modifier = Modifier
                        .constrainAs(logo) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .fillMaxSize()
                        .blur(
                            radiusX = if (currentItem.isClosed || currentItem.isBusy) {
                                1.dp
                            } else {
                                0.dp
                            },
                            radiusY = if (currentItem.isClosed || currentItem.isBusy) {
                                1.dp
                            } else {
                                0.dp
                            }
                        ),
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.Crop
                )

                // The white strip is drawn after the image inside the same ConstraintLayout, so it
                // sits on top of the logo's lower part.
                if (currentItem.isClosed || currentItem.isBusy) {
                    // With fillMaxHeight(.25f) the strip takes a quarter of the 80 dp card, which
                    // is 20 dp, pinned to the bottom edge. Its content lambda is empty, so it
                    // shows a plain strip with no text.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(.25f)
                            .constrainAs(card) {
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                            },
                        shape = RoundedCornerShape(
                            bottomStart = 8.dp,
                            bottomEnd = 8.dp
                        ),
                        elevation = CardDefaults.cardElevation(8.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = Color.White
                        ),
                        border = BorderStroke(1.dp, Color.Gray.copy(0.2f))
                    ) {
                    }
                }
            }
        }

        // With maxLines = 1, a long merchant name stays on one line and the rest is cut off, which
        // keeps every tile the same height.
        Text(
            text = currentItem.merchantName,
            modifier = Modifier
                .fillMaxWidth(),
            color = Color.Black,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Center,
            maxLines = 1
        )
        // A cashback of zero or less hides the whole row, so only the name shows under the card.
        if (currentItem.cashbackPercentage > 0) {
            Row(
                modifier = Modifier
                    .wrapContentSize()
            ) {
                Text(
                    text = stringResource(id = R.string.cash_back_home),
                    color = yellow.copy(alpha = .7f),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center
                )
                // The text puts "%" in front of the number, so 15 becomes "%15". No fontSize is
                // set here, so this text uses the default size instead of the 12 sp used by the
                // label beside it.
                Text(
                    text = "%" + currentItem.cashbackPercentage,
                    color = yellow,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
