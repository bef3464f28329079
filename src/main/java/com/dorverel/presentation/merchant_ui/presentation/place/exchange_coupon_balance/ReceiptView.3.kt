/*
 * Two composables draw the same coupon-exchange receipt as a top-rounded white card over a gray
 * screen, one for portrait and one for landscape. Both read only from
 * ExchangeCouponBalanceUiState: the logo comes from merchantData, and the date, time and coupon
 * type come from the nested exchangeCouponResponse chain. Because that chain uses safe calls, a
 * missing response passes null into toDateWithFormat36, toTimeWithFormat and toCouponType, so
 * those extensions must accept a nullable receiver. The composables hold no state of their own.
 * The only interaction is the back button, which reports NavigatePreviousScreen through onEvent
 * and leaves the actual navigation to the caller.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBackIosNew
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.dorverel.presentation.R
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN
import com.dorverel.presentation.compose.ui.theme.EXTRA_EXTRA_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.Gold
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Portrait layout: every element below the back button is centered on the card's width, and each
 * one is stacked under the previous element through a ConstraintLayout link.
 */
@Composable
fun EnterInvoicePortrait(
    uiState: ExchangeCouponBalanceUiState,
    onEvent: (ExchangeCouponBalanceUiEvent) -> Unit
) {

    // The gray Column fills the screen, and the card is its second child, so the gray shows only
    // in the gap the spacer leaves above the card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.Gray
            )
    ) {
        // BIG_MARGIN sets how much gray shows above the card; the landscape variant uses the
        // smaller MEDIUM_MARGIN for the same gap.
        Spacer(modifier = Modifier.height(BIG_MARGIN))

        // Only the top corners are rounded, which fits a card that starts below the spacer and
        // fills the width and height under it.
        Card(
            colors = CardDefaults.cardColors(containerColor = Color.White),
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            modifier = Modifier.fillMaxWidth(),
            elevation = CardDefaults.cardElevation(5.dp)
        ) {

            ConstraintLayout(modifier = Modifier
                .fillMaxSize()

            ) {

                // Each ref ties one child to its constraints through constrainAs, and the later
                // links use these refs to chain the children top to bottom.
                val (icBack, progressBar, verticalGuideline, icLogo, tvDate, tvTime, horizontalGuideline, inputTextCouponTypeInt) = createRefs()

                // Modifier order sets the shape: clickable comes before padding, so taps land
                // anywhere in the padded box, and clip(CircleShape) on a non-square box makes a
                // pill. Here the box is 10+15+15 = 40dp wide and 7+15+7 = 29dp tall.
                Box(
                    modifier = Modifier
                        .constrainAs(icBack) {
                            top.linkTo(parent.top, margin = EXTRA_EXTRA_SMALL_MARGIN)
                            start.linkTo(parent.start, margin = SMALL_MARGIN)
                        }
                        .clickable {
                            // The composable only emits the event; whoever supplies onEvent
                            // decides how to go back.
                            onEvent(ExchangeCouponBalanceUiEvent.NavigatePreviousScreen)
                        }
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.5f))
                        .padding(
                            start = 10.dp,
                            end = 15.dp,
                            top = 7.dp,
                            bottom = 7.dp
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier
                            .size(15.dp),
                        imageVector = Icons.Rounded.ArrowBackIosNew,
                        contentDescription = "back_icon",
                        tint = Color.Black
                    )
                }
                // An 80dp gold circle centered horizontally by linking both start and end to the
                // parent. It sits directly under the back button with no margin, so any change to
                // the button's size moves the logo.
                Box(
                    modifier = Modifier
                        .height(80.dp)
                        .width(80.dp)
                        .constrainAs(icLogo) {
                            top.linkTo(icBack.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .clip(CircleShape)
                        .border(
                            border = BorderStroke(1.dp, Color.White),
                            shape = CircleShape
                        )
                        .background(Color.Gold),
                    contentAlignment = Alignment.Center
                ) {
                    // Coil loads merchantData.logo asynchronously and shows the bundled
                    // placeholder while loading. Padding is applied before size, so the image is
                    // 60dp plus the margin on each side. FillBounds stretches the image to the
                    // 60dp square without keeping its aspect ratio.
                    AsyncImage(
                        modifier = Modifier
                            .padding(EXTRA_EXTRA_SMALL_MARGIN)
                            .size(60.dp)
                            .clip(CircleShape)
                            .background(Color.Gold),
                        model = uiState.merchantData.logo,
                        placeholder = painterResource(id = R.drawable.dorverel_default_icon),
                        contentDescription = stringResource(R.string.dorverel_default_icon),
                        contentScale = ContentScale.FillBounds
                    )

                }

                // Start and end links with unequal margins, 20dp and 10dp, center the date in the
                // band between them, which puts it 5dp to the right of the card's true center.
                Text(
                    modifier = Modifier.constrainAs(tvDate) {
                        top.linkTo(icLogo.bottom, margin = 8.dp)
                        start.linkTo(parent.start, margin = 20.dp)
                        end.linkTo(parent.end, 10.dp)
                    },
                    text = uiState.exchangeCouponResponse?.couponResponse?.couponExchange?.couponDate.toDateWithFormat36(),
                    fontSize = 20.sp, color = Color.Black, fontWeight = FontWeight.W700
                )

                // With equal zero margins, the time is centered exactly on the card and sits 8dp
                // below the date.
                Text(
                    modifier = Modifier.constrainAs(tvTime) {
                        top.linkTo(tvDate.bottom, margin = 8.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    text = uiState.exchangeCouponResponse?.couponResponse?.couponExchange?.couponDate.toTimeWithFormat(),
                    color = Color.Black, fontWeight = FontWeight.W500, fontSize = 18.sp
                )

                // The ref named verticalGuideline is attached to this 1dp gray divider.
                // fillToConstraints stretches it to the card width minus 10dp on each side.
                Column(
                    modifier = Modifier
                        .constrainAs(verticalGuideline) {
                            top.linkTo(tvTime.bottom, margin = 8.dp)
                            start.linkTo(parent.start, margin = 10.dp)
                            end.linkTo(parent.end, margin = 10.dp)
                            width = Dimension.fillToConstraints
                        }
                        .background(color = Color.Gray)
                        .height(1.dp),
                ) {

                }
                // The start is tied to the divider's start plus 20dp, which is 30dp from the card
                // edge, and the end is 10dp from the parent end. The text is centered between
                // those two limits. The raw couponTypeInt, possibly null, is turned into display
                // text by toCouponType.
                Text(
                    modifier = Modifier.constrainAs(inputTextCouponTypeInt) {
                        top.linkTo(verticalGuideline.bottom, margin = 8.dp)
                        start.linkTo(verticalGuideline.start, margin = 20.dp)
                        end.linkTo(parent.end, margin = 10.dp)
                    },
                    text = uiState.exchangeCouponResponse?.couponResponse?.couponExchange?.couponTypeInt.toCouponType(),
                    color = Color.Black, fontWeight = FontWeight.W400, fontSize = 18.sp
                )

            }


        }
    }
}


/**
 * Landscape variant with the same data and back event. It has a smaller top gap and a 60dp logo
 * pinned to a guideline 10% down, rather than under the back button. The time is centered on a
 * guideline at half the width. The logo image has no placeholder and no content description.
 */
@Composable
fun EnterInvoiceLandscape(
    uiState: ExchangeCouponBalanceUiState,
    onEvent: (ExchangeCouponBalanceUiEvent) -> Unit
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color.Gray
            )
    ) {
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))

        Card(
            colors = CardDefaults.cardColors(containerColor = Color.White),
            shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
            modifier = Modifier.fillMaxWidth(),
            elevation = CardDefaults.cardElevation(5.dp)
        ) {

            ConstraintLayout(modifier = Modifier
                .fillMaxSize()

            ) {

                val (icBack, icLogo, tvDate, tvTime, verticalGuideline, progressBar, horizontalGuideline, inputTextCouponTypeInt) = createRefs()

                // A guideline at 50% of the layout width; the time text links both of its edges to
                // it, which centers the text on the midline.
                val verticalGuide = createGuidelineFromStart(0.50f)

                // A guideline at 10% of the ConstraintLayout height. For a 300dp-tall layout, the
                // logo's top lands at 30dp regardless of the back button's height.
                val horizontalGuide = createGuidelineFromTop(0.100f)

                Box(
                    modifier = Modifier
                        .constrainAs(icBack) {
                            top.linkTo(parent.top, margin = EXTRA_EXTRA_SMALL_MARGIN)
                            start.linkTo(parent.start, margin = SMALL_MARGIN)
                        }
                        .clickable {
                            // Same event as in portrait, so both orientations return through the
                            // caller's handler.
                            onEvent(ExchangeCouponBalanceUiEvent.NavigatePreviousScreen)
                        }
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.5f))
                        .padding(
                            start = 10.dp,
                            end = 15.dp,
                            top = 7.dp,
                            bottom = 7.dp
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        modifier = Modifier
                            .size(15.dp),
                        imageVector = Icons.Rounded.ArrowBackIosNew,
                        contentDescription = "back_icon",
                        tint = Color.Black
                    )
                }

                // Width and height are set after constrainAs, and the box is still a fixed 60dp
                // circle. Its gold background and white 1dp border are drawn inside the circular
                // clip.
                Box(
                    modifier = Modifier
                        .constrainAs(icLogo) {
                            top.linkTo(horizontalGuide)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .height(60.dp)
                        .width(60.dp)
                        .clip(CircleShape)
                        .border(
                            border = BorderStroke(1.dp, Color.White),
                            shape = CircleShape
                        )
                        .background(Color.Gold),
                    contentAlignment = Alignment.Center
                ) {
                    // The 50dp image sits inside the 60dp clipped box, so the parent's circle also
                    // clips the image. A null contentDescription makes accessibility services skip
                    // it.
                    AsyncImage(
                        modifier = Modifier
                            .size(50.dp),
                        model = uiState.merchantData.logo,
                        contentDescription = null,
                    )
                }

                // Same asymmetric 20dp and 10dp margins as in portrait, so the date is centered
                // 5dp right of the midline.
                Text(modifier = Modifier.constrainAs(tvDate) {
                    top.linkTo(icLogo.bottom, margin = 8.dp)
                    start.linkTo(parent.start, margin = 20.dp)
                    end.linkTo(parent.end, 10.dp)
                },
                    text = uiState.exchangeCouponResponse?.couponResponse?.couponExchange?.couponDate.toDateWithFormat36(),
                    fontSize = 20.sp, color = Color.Black, fontWeight = FontWeight.W700
                )

                // Linking both start and end to verticalGuide centers the time on the 50%
                // guideline rather than on the parent edges.
                Text(modifier = Modifier.constrainAs(tvTime) {
                    top.linkTo(tvDate.bottom, margin = 8.dp)
                    end.linkTo(verticalGuide)
                    start.linkTo(verticalGuide)
                },
                    text = uiState.exchangeCouponResponse?.couponResponse?.couponExchange?.couponDate.toTimeWithFormat(),
                    color = Color.Black, fontWeight = FontWeight.W500, fontSize = 18.sp
                )

                // A 1dp-high gray block that serves as a divider line under the date and time.
                Column(
                    modifier = Modifier
                        .constrainAs(verticalGuideline) {
                            // The divider hangs 8dp under the time, so a taller time text pushes
                            // the divider and the coupon type down together.
                            top.linkTo(tvTime.bottom, margin = 8.dp)
                            start.linkTo(parent.start, margin = 10.dp)
                            end.linkTo(parent.end, margin = 10.dp)
                            width = Dimension.fillToConstraints
                        }
                        .background(color = Color.Gray)
                        .height(1.dp),
                ) {

                }
                // Positioned the same way as in portrait: 30dp from the card's start edge and 10dp
                // from its end, centered between those limits.
                Text(modifier = Modifier.constrainAs(inputTextCouponTypeInt) {
                    top.linkTo(verticalGuideline.bottom, margin = 8.dp)
                    start.linkTo(verticalGuideline.start, margin = 20.dp)
                    end.linkTo(parent.end, margin = 10.dp)
                },
                    text = uiState.exchangeCouponResponse?.couponResponse?.couponExchange?.couponTypeInt.toCouponType(),
                    color = Color.Black, fontWeight = FontWeight.W400, fontSize = 18.sp
                )

            }


        }
    }
}

@Preview
@Composable
private fun EnterReceiptPortraitPreview() {

}
