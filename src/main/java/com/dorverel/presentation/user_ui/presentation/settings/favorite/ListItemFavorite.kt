/*
 * Renders one favorited place as a fixed-height white card inside a lazy list, using a
 * ConstraintLayout to place the logo, merchant name, favorite heart, optional offer text, rating
 * row and distance. Taps go to FavoriteScreenDelegate, keyed by the place id: the card body opens
 * place details and the heart removes the place from favorites. Being a LazyItemScope extension,
 * it can only be called from a lazy list item block, which is what makes animateItemPlacement
 * available for animating position changes.
 */
package com.dorverel.presentation.user_ui.presentation.settings.favorite

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.top_places.Place
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.shared.FavoriteButton
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance

@Composable
fun LazyItemScope.ListItemFavorite(
    currentItem: Place,
    delegate: FavoriteScreenDelegate
) {
    // Read once here because both the offer description and the distance formatter need a Context.
    val context = LocalContext.current
    val container = CardDefaults.cardColors(
        containerColor = Color.White,
    )
    // Padding is applied before clickable, so the tap area covers only the card inside the
    // margins. With no bottom padding, stacked cards are spaced by each card's top margin alone.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .padding(
                start = MEDIUM_MARGIN,
                top = MEDIUM_MARGIN,
                end = MEDIUM_MARGIN
            )
            .animateItemPlacement()
            .clickable {
                // Only the id is passed, so the details screen must resolve the place from it.
                delegate.navToPlaceDetails(currentItem.id)
            },
        shape = RoundedCornerShape(VERY_SMALL_MARGIN),
        colors = container,
        elevation = CardDefaults.cardElevation(5.dp)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Six references are created even though offerDescription is only constrained when the
            // place has a main offer. An unused reference does not affect layout.
            val (offerImage, offerDescription, placeNameText, favoriteButton, reviewRow, distanceText) = createRefs()
            // The logo takes the left 30% of the card at full height and is cropped to fill it.
            // The app logo stands in while loading and when loading fails.
            AsyncImage(
                model = currentItem.logo,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(offerImage) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .fillMaxWidth(0.3f)
                    .fillMaxHeight(),
                error = painterResource(id = R.drawable.app_logo),
                placeholder = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop,
            )
            // Anchored to the right of the logo and limited to half the width on one line, so a
            // long name cannot run into the heart at the top-right.
            Text(
                text = currentItem.merchantName.toString(),
                modifier = Modifier
                    .constrainAs(placeNameText) {
                        top.linkTo(parent.top, SMALL_MARGIN)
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
            // This clickable sits inside the card's clickable, and the innermost handler consumes
            // the tap. A tap on the heart therefore removes the favorite without also opening the
            // details screen.
            FavoriteButton(
                modifier = Modifier
                    .constrainAs(favoriteButton) {
                        top.linkTo(parent.top, SMALL_MARGIN)
                        end.linkTo(parent.end, SMALL_MARGIN)
                    }
                    .padding(end = VERY_SMALL_MARGIN)
                    .clickable {
                        delegate.removeFromFavorite(currentItem.id)
                    },
                resource = R.drawable.baseline_favorite
            )
            // The description is drawn only when a main offer exists. It sits below the name, may
            // wrap to two lines, and takes 70% of the width.
            currentItem.mainOffer?.let {
                Text(
                    text = descriptionBasedOnOfferType(
                        it,
                        context
                    ),
                    modifier = Modifier
                        .constrainAs(offerDescription) {
                            top.linkTo(placeNameText.bottom, MEDIUM_MARGIN)
                            start.linkTo(offerImage.end)
                        }
                        .fillMaxWidth(0.7f)
                        .padding(start = SMALL_MARGIN),
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.bahij_bold)),
                    textAlign = TextAlign.Start,
                    maxLines = 2
                )
            }
            // Pinned to the bottom edge to the right of the logo, independent of whether the offer
            // text is present. A missing average is shown as 0.
            Row(
                modifier = Modifier.constrainAs(reviewRow) {
                    bottom.linkTo(parent.bottom, margin = SMALL_MARGIN)
                    start.linkTo(offerImage.end, margin = SMALL_MARGIN)
                }
            ) {
                PlaceReview(
                    currentItem.reviewsAverage ?: 0,
                    13.dp
                )
            }
            // Pinned to the bottom-right corner, opposite the rating row, with the distance text
            // built by formatDistance using the context.
            Text(
                text = formatDistance(currentItem.distance, context),
                modifier = Modifier.constrainAs(distanceText) {
                    bottom.linkTo(parent.bottom, SMALL_MARGIN)
                    end.linkTo(parent.end, VERY_SMALL_MARGIN)
                },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}
