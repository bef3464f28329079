/*
 * Renders one place as a full-width, clickable white card. The top shows a banner with the offers
 * text. Below it sits a square banner image on the left, with the business name, categories,
 * address and distance to its right. Under a divider, a bottom row shows the description (or
 * "Order"), an open/closed label and a next-status text. A ConstraintLayout places every element:
 * fractional guidelines size the image, and each text is chained to the image, the name or the
 * bottom-row label. The status row calls openOrCloseText and openOrCloseTimeText, and its colour
 * and prefix depend on which word the first one contains.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.dorverel.domain.model.user.place_details.branches_new.PlacesItem
import com.dorverel.presentation.compose.ui.theme.EXTRA_LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.ROUNDED_IMAGE_CORNER
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.user_ui.R

/**
 * Stateless row. It reads only the given PlacesItem and leaves all click handling to the caller.
 */
@Composable
fun ListItemMoreNew(
    currentItem: PlacesItem,
    onItemClicked: (itemId: Int) -> Unit
) {
    Card(
        colors = CardDefaults.cardColors(Color.White),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // Only the id is passed back, so the caller must resolve the place from it again.
                onItemClicked(currentItem.id)
            },
        shape = RoundedCornerShape(0.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(bottom = SMALL_MARGIN)
        ) {

            // createRefs hands out these ten references at once. Each is bound below by exactly
            // one constrainAs, and nextOpenClosedStatus is bound only once because its three
            // branches are exclusive.
            val (cardImage, restaurantName, popularCategory, nearestAddress, locationDistanceText,
                divider, offerCount, openClosedText, merchantText, nextOpenClosedStatus
            ) = createRefs()

            // Guidelines are fractions of the layout's own size. At 400dp wide, this one sits at
            // 20dp and the centre guideline at 200dp, leaving the image about 180dp of width.
            val startGuideline = createGuidelineFromStart(0.05f)
            val topGuideline = createGuidelineFromTop(0.03f)
            val bottomIconGuideline = createGuidelineFromBottom(0.05f)
            val centerHorizontalGuideline = createGuidelineFromStart(0.5f)

            with(currentItem) {

                AsyncImage(
                    model = banner,
                    contentDescription = "Content description",
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .constrainAs(cardImage) {
                            top.linkTo(topGuideline)
                            // Centring between the start guideline and the half-width line keeps
                            // the image in the left part of the card. All right-hand texts then
                            // start from the image's end.
                            linkTo(startGuideline, centerHorizontalGuideline)
                            bottom.linkTo(bottomIconGuideline)
                            width = Dimension.fillToConstraints
                            // The image's height is also tied to the layout's height, and
                            // aspectRatio(1f) follows in the modifier chain to request a square
                            // inside the space these constraints give.
                            height = Dimension.percent(0.8f)
                        }
                        .clip(RoundedCornerShape(ROUNDED_IMAGE_CORNER))
                        .aspectRatio(1f),
                    placeholder = painterResource(R.drawable.ic_restaurant_image)
                )

                // The offers text is pinned to the parent's top, start and end, so it spans the
                // card as a pink banner. The business name is placed below it.
                Text(text = offers, modifier = Modifier
                    .constrainAs(offerCount) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .background(colorResource(id = com.dorverel.presentation.user_ui.R.color.light_pink)),
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    fontSize = 12.sp)

                Text(
                    text = businessName,
                    modifier = Modifier
                        .padding(end = EXTRA_LARGE_MARGIN)
                        .constrainAs(restaurantName) {
                            top.linkTo(offerCount.bottom)
                            start.linkTo(cardImage.end, margin = MEDIUM_MARGIN)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                    fontWeight = FontWeight.Medium,
                    color = Color.Black,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                Text(
                    text = categories.joinToString { item -> item.title },
                    modifier = Modifier.constrainAs(popularCategory) {
                        top.linkTo(restaurantName.bottom)
                        start.linkTo(restaurantName.start)
                        width = Dimension.fillToConstraints
                    },
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp,
                    color = Color.DarkGray
                )

                Text(
                    text = "$address",
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(end = LARGE_MARGIN)
                        .constrainAs(nearestAddress) {
                            // Linking to both anchors with default bias centres the address
                            // between the categories and the image's bottom edge.
                            linkTo(popularCategory.bottom, cardImage.bottom)
                            start.linkTo(restaurantName.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    fontWeight = FontWeight.W400,
                    fontSize = 14.sp,
                    color = Color.Gray,
                )

                // No number formatting is applied, so distance prints as its plain toString
                // followed by " km".
                Text(text = "$distance km",
                    modifier = Modifier
                        .constrainAs(locationDistanceText) {
                            // Centred the same way, between the address and the image's bottom.
                            linkTo(nearestAddress.bottom, cardImage.bottom)
                            start.linkTo(restaurantName.start)
                        },
                    fontWeight = FontWeight.Medium,
                    fontSize = 12.sp,
                    color = Color.Gray
                )

                HorizontalDivider(
                    modifier = Modifier.constrainAs(divider) {
                        // The divider hangs from the image's bottom. The whole bottom row
                        // therefore moves with the image's measured height.
                        top.linkTo(cardImage.bottom, margin = SMALL_MARGIN)
                        linkTo(parent.start, parent.end)
                        width = Dimension.fillToConstraints
                    },
                    color = Color.LightGray,
                    thickness = 0.5.dp
                )

                // This label is anchored to merchantText, which is declared further down.
                // ConstraintLayout resolves references regardless of the order in which elements
                // are composed.
                Text(text = openOrCloseText(currentItem), modifier = Modifier
                    .constrainAs(openClosedText) {
                        top.linkTo(merchantText.top)
                        start.linkTo(merchantText.end, margin = SMALL_MARGIN)
                    })

                // Next status text sits right after the open/closed label
                if (openOrCloseText(currentItem).contains("Closed")){
                    // The "Closed" check runs first, so a label containing both words takes this
                    // red branch. For example, if the time text is "9:00 AM", this shows "Opens
                    // 9:00 AM". openOrCloseText is evaluated again for each condition.
                    Text(text = "Opens ${openOrCloseTimeText(currentItem)}", modifier = Modifier
                        .constrainAs(nextOpenClosedStatus) {
                            // Linking both top and bottom to the label centres this text
                            // vertically on it.
                            top.linkTo(openClosedText.top)
                            bottom.linkTo(openClosedText.bottom)
                            start.linkTo(openClosedText.end)
                        }, color = Color(0XFFFC3A1C))
                }else if (openOrCloseText(currentItem).contains("Open")){
                    // The "Open" branch prefixes the time text with "- " and uses green.
                    Text(text = "- ${openOrCloseTimeText(currentItem)}", modifier = Modifier
                        .constrainAs(nextOpenClosedStatus) {
                            top.linkTo(openClosedText.top)
                            bottom.linkTo(openClosedText.bottom)
                            start.linkTo(openClosedText.end)
                        }, color = Color(0XFF16A77D))
                }else{
                    // Labels with neither word show the bare time text, in the same green as the
                    // open case.
                    Text(text = openOrCloseTimeText(currentItem), modifier = Modifier
                        .constrainAs(nextOpenClosedStatus) {
                        top.linkTo(openClosedText.top)
                        bottom.linkTo(openClosedText.bottom)
                        start.linkTo(openClosedText.end)
                    }, color = Color(0XFF16A77D))
                }



                // Only an exactly empty description falls back to "Order". A whitespace-only
                // description is shown as it is.
                Text(text = if (description != "")description else "Order", modifier = Modifier.constrainAs(merchantText) {
                    // This label starts the bottom row, placed under the divider at the card's
                    // start. The open/closed and next-status texts chain off its end.
                    top.linkTo(divider.bottom, margin = MEDIUM_MARGIN)
                    start.linkTo(parent.start, margin = MEDIUM_MARGIN)
                } , color = Color(0XFFFF7F00))
            }
        }
    }
}
