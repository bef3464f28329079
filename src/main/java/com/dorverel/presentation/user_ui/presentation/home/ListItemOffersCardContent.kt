/*
 * Draws the body of one offers list card for a Place inside a ConstraintLayout. The photo card is
 * pinned near the end edge and centered vertically. The name, address and optional category stack
 * before it, and the offers label, rate box and optional discount bubble hang from its bottom
 * edge. Optional parts are composed only when their Place fields are non-null, and tapping the
 * discount bubble passes the place to HomeScreenDelegate through NavToOffersAction.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class ListItemOffersCardContent(

    private val currentItem: Place,
    private val delegate: HomeScreenDelegate

) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {

        ConstraintLayout(
            modifier = Modifier.fillMaxSize()
        ) {

            // All seven references are created up front, but placeCategory and placeImageEnd are
            // used only when the matching data exists.
            val (
                placeImageCard,
                placeName,
                addressReference,
                rateBox,
                trailingLabel,
                placeCategory,
                placeImageEnd

            ) = createRefs()

            PlaceImageCard(
                modifier = Modifier
                    .constrainAs(placeImageCard) {
                        // Linking top and bottom to the parent centers the photo card vertically,
                        // and its end keeps MEDIUM_MARGIN from the parent's end.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, MEDIUM_MARGIN)
                    },
                imagePath = currentItem.photo
            )

            Text(
                modifier = Modifier
                    .constrainAs(placeName) {
                        // Linking both top and bottom to the photo card centers the name against
                        // it vertically.
                        top.linkTo(placeImageCard.top)
                        bottom.linkTo(placeImageCard.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(placeImageCard.start, SMALL_MARGIN)
                        // fillToConstraints makes the name as wide as the gap from the parent's
                        // start to SMALL_MARGIN before the photo card, so a long name wraps to two
                        // lines and then ends in an ellipsis.
                        width = Dimension.fillToConstraints
                    }
                    .testTag(Tags.PLACE_NAME),
                style = MaterialTheme.typography.titleLarge.copy(lineBreak = LineBreak.Paragraph),
                text = currentItem.nameOfPlace.toString(),
                maxLines = 2, overflow = TextOverflow.Ellipsis
            )

            PlaceAddressReference(
                modifier = Modifier.constrainAs(addressReference) {
                    // Only the vertical position is set here, with the address directly under the
                    // name.
                    top.linkTo(placeName.bottom)
                },
                currentItem
            )

            AvailableOffersLabel(
                modifier = Modifier.constrainAs(trailingLabel) {

                    // The label's top meets the photo card's bottom, and its end stays
                    // VERY_SMALL_MARGIN before the rate box, so it sits beside the rate box.
                    top.linkTo(placeImageCard.bottom)
                    end.linkTo(rateBox.start, VERY_SMALL_MARGIN)
                },
                currentItem
            )

            RateBox(
                modifier = Modifier.constrainAs(rateBox) {

                    // Linking top and bottom to the same anchor centers the rate box on the photo
                    // card's bottom edge, half above it and half below.
                    top.linkTo(placeImageCard.bottom)
                    bottom.linkTo(placeImageCard.bottom)
                    end.linkTo(placeImageCard.start, SMALL_MARGIN)
                },
                currentItem
            )

            // The bubble exists only when the place has a cashback offer with a non-null discount.
            // For a discount of 15, the button shows 15%.
            currentItem.cashbackOffer?.discountPercentage?.let { percentage ->
            Box(
                modifier = Modifier.constrainAs(placeImageEnd) {
                    top.linkTo(placeImageCard.bottom)
                    end.linkTo(parent.end, MEDIUM_MARGIN)
                }) {

                Bubble(
                    modifier = Modifier,
                    content = {

                        TextButton(onClick = NavToOffersAction(delegate, currentItem)) {

                            Text(
                                text = percentage.toString() +
                                        "%",
                                color = MaterialTheme.colorScheme.onPrimary,
                                style = MaterialTheme.typography.bodyMedium,
                                maxLines = 1, overflow = TextOverflow.Ellipsis
                            )
                        }
                    },
                    placeIn = BubblePosition.END
                )
            }
            }

            // The category row is added only when the category and its name are non-null. It uses
            // the same horizontal bounds as the name, sits under the address and is cut to one
            // line.
            currentItem.category?.name?.let {

                Text(modifier = Modifier.constrainAs(placeCategory) {

                    top.linkTo(addressReference.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(placeImageCard.start, SMALL_MARGIN)
                    width = Dimension.fillToConstraints
                }, text = it,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = 14.sp),
                    lineHeight = 20.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}
