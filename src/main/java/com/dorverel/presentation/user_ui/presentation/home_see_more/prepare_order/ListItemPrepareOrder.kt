/*
 * Renders one entry of the order-preparation list as a white, rounded, elevated card with a fixed
 * height of 140dp. Inside, a ConstraintLayout puts the image on the left third of the card. The
 * merchant name, an optional offer description and the labels sit beside the image, and the
 * distance sits at the top right. The rating label at the bottom right anchors the bottom row, and
 * the cashback and replace-credit labels align vertically to it. A tap on the card reports the
 * place id, while a tap on the replace-credit label calls its own callback.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.domain.model.user.OrderDataItemModel
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.primary
import com.dorverel.presentation.compose.ui.theme.red_Dark
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance
import com.dorverel.util.Label

/**
 * Holds no state of its own: everything it draws comes from currentItem, and all interaction goes
 * out through the two callbacks.
 */
@Composable
fun ListItemPrepareOrder(
    currentItem: OrderDataItemModel,
    onItemClicked: (Int) -> Unit,
    onReplaceCreditClicked: () -> Unit
) {

    // Padding is applied before clickable, so the margin area around the card does not respond to
    // taps. There is no bottom padding, so stacked cards are separated only by each card's top
    // margin.
    val modifier =
        Modifier
            .fillMaxWidth()
            .height(140.dp)
            .padding(start = MEDIUM_MARGIN, top = MEDIUM_MARGIN, end = MEDIUM_MARGIN)
            .clickable { onItemClicked(currentItem.placeModel.placeId) }

    val colors: CardColors = CardDefaults.cardColors(
        containerColor = Color.White
    )

    val shape = RoundedCornerShape(VERY_SMALL_MARGIN)
    val elevation = CardDefaults.cardElevation(
        defaultElevation = 5.dp
    )

    // Read once during composition because descriptionBasedOnOfferType, getString and
    // formatDistance below all need a Context.
    val context = LocalContext.current

    Card(
        modifier = modifier,
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {

            // All seven references are created even though the offer text, cashback label and
            // replace-credit label may be skipped; an unused reference is allowed.
            val (offerImage, offerText, placeNameText, rateRow, distanceText, cashbackLabel, replaceCreditLabel) = createRefs()

            // Takes 30% of the card width and its full height, and other elements start from its
            // end edge. The app logo is shown both while the image loads and when loading fails.
            AsyncImage(
                model = currentItem.profileImage,
                contentDescription = null,
                modifier = Modifier.constrainAs(offerImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                    .fillMaxWidth(0.3f)
                    .fillMaxHeight(),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )

            // Limited to half the width and a single line, so long merchant names do not reach the
            // distance text at the top right.
            Text(
                text = currentItem.merchantName,
                modifier = Modifier.constrainAs(placeNameText) {
                    top.linkTo(parent.top, margin = SMALL_MARGIN)
                    start.linkTo(offerImage.end)
                }
                    .padding(start = SMALL_MARGIN)
                    .fillMaxWidth(0.5f),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
                textAlign = TextAlign.Start,
                maxLines = 1
            )

            // Shown only when a main offer exists. Because both width and height fill their
            // constraints, the text takes exactly the space between the name and the rating row,
            // capped at two lines.
            if (currentItem.mainOfferModel != null)
                Text(
                    text = descriptionBasedOnOfferType(currentItem.mainOfferModel, context),
                    modifier = Modifier.constrainAs(offerText) {
                        top.linkTo(placeNameText.bottom, margin = 4.dp)
                        start.linkTo(offerImage.end, margin = 4.dp)
                        end.linkTo(parent.end, margin = 4.dp)
                        bottom.linkTo(rateRow.top, margin = 4.dp)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Start,
                    maxLines = 2
                )

            // Printed with toString, so no rounding or formatting is applied here.
            val average = currentItem.placeModel.reviewAverage

            // Anchored to the bottom-right corner; both optional labels below take their top and
            // bottom from this label, which keeps the row aligned.
            Label(
                Modifier.constrainAs(rateRow) {
                    bottom.linkTo(parent.bottom, margin = SMALL_MARGIN)
                    end.linkTo(parent.end, margin = SMALL_MARGIN)
                },
                text = average.toString(),
                textColor = Color.White,
                background = primary,
                isRateLabel = true,
                starSize = 17.dp,
                horizontalPadding = SMALL_MARGIN
            )

            // The main offer's discount is shown only when the main offer is the cashback offer itself
            val isCashBackMainOffer = currentItem.mainOfferModel?.id == currentItem.cashbackOfferModel.id

            // Example: if the main and cashback offers both have id 7 and the main discount is 10,
            // the text becomes "10"; with different ids the cashback offer's own discount is used.
            val discountValue =
                if (isCashBackMainOffer) {
                    currentItem.mainOfferModel?.discount.toString()
                } else currentItem.cashbackOfferModel.discount.toString()

            // The visibility check always uses the cashback discount, even when the shown value
            // comes from the main offer; zero or less hides the label.
            if (currentItem.cashbackOfferModel.discount > 0)
                Label(
                    Modifier.constrainAs(cashbackLabel) {
                        top.linkTo(rateRow.top)
                        bottom.linkTo(rateRow.bottom)
                        start.linkTo(offerImage.end, margin = VERY_SMALL_MARGIN)
                    }, text = context.getString(R.string.cash_back_home) + "%" + discountValue,
                    textColor = Color.Black,
                    background = yellow
                )

            // Shown only when isExclusivePartner converts to exactly 1; any other value hides the
            // label.
            if (currentItem.userModel.isExclusivePartner.toInt() == 1)
                Label(
                    Modifier
                        .constrainAs(replaceCreditLabel) {
                            top.linkTo(rateRow.top)
                            bottom.linkTo(rateRow.bottom)
                            // Placed directly to the left of the rating label, so it grows
                            // leftward from the bottom-right corner.
                            end.linkTo(rateRow.start, margin = VERY_SMALL_MARGIN)
                        }
                        .clickable {
                            onReplaceCreditClicked()
                        },
                    text = stringResource(id = R.string.replace_your_credit),
                    textColor = Color.White,
                    background = red_Dark
                )

            // Uses the same top margin as the merchant name, so both share the first row of text.
            Text(
                text = formatDistance(currentItem.placeModel.distance, context),
                modifier = Modifier.constrainAs(distanceText) {
                    top.linkTo(parent.top, margin = SMALL_MARGIN)
                    end.linkTo(parent.end, margin = SMALL_MARGIN)
                },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold)),
            )
        }
    }
}
