/*
 * Renders one search result, a Place, as a list row, in two layouts. One is a fixed-height card
 * whose children are placed with ConstraintLayout; the other is a flat Column and Row layout that
 * ends in a divider. Both take the place, the search UI state and two callbacks: tapping the row
 * reports the place id, and tapping the heart goes through onFavoriteClickedOnSearch. That
 * function either opens the login dialog activity for guest users or reports the id with the
 * flipped favourite flag. While uiState.favoriteState holds a key for the place id, the heart is
 * replaced by a progress spinner, so the spinner shows for exactly as long as that key is present.
 */
package com.dorverel.presentation.user_ui.presentation.search

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.domain.model.user.search_home.Place
import com.dorverel.presentation.LoginDialougActivity
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.shared.FavoriteButton
import com.dorverel.util.truncateToOneDecimal

/**
 * Card layout. The card is 140dp tall and padded by MEDIUM_MARGIN on start, top and end, with zero
 * bottom padding, so stacked cards are separated only by the next card's top padding. Padding is
 * applied before clickable, so taps in the margin around the card do not open the place.
 */
@Composable
fun SearchListItem(
    currentItem: Place,
    uiState: SearchUiState,
    onFavoriteClicked: (Int, Boolean) -> Unit,
    onItemClicked: (Int) -> Unit
) {
    // Read here because onFavoriteClickedOnSearch needs a Context to start the login activity, and
    // LocalContext can only be read during composition, not inside a click lambda.
    val context = LocalContext.current
    // The same lambda instance is returned across recompositions until onItemClicked or
    // currentItem compares unequal to its remembered value; then it is rebuilt so the click always
    // reports the current place id.
    val onClick = remember(onItemClicked, currentItem) {
        { onItemClicked(currentItem.id) }
    }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp)
            .padding(
                start = MEDIUM_MARGIN,
                top = MEDIUM_MARGIN,
                end = MEDIUM_MARGIN,
                bottom = 0.dp
            )
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(VERY_SMALL_MARGIN),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        // Children are positioned against each other. The image is pinned to the start edge, and
        // the name sits between the image and the heart. The rating number and stars sit under the
        // name, and the location icon and distance run along the bottom edge.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // The reference named iconRating anchors the location image, not a rating icon; the
            // distance text links to its end.
            val (
                imgPlace,
                txtPlaceName,
                imgFavorite,
                txtDistance,
                txtRating,
                iconRating,
                starRating
            ) = createRefs()
            // The image is 110dp wide and as tall as the card, linked to both top and bottom.
            // Background and clip use the same start-rounded shape, so only the corners on the
            // card's edge are rounded. Crop fills the area and cuts overflow. Both the placeholder
            // and the error image are app_logo, so a missing or failed logo still shows an image.
            AsyncImage(
                model = currentItem.logo,
                contentDescription = "Place",
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                modifier = Modifier
                    .width(110.dp)
                    .fillMaxHeight()
                    .constrainAs(imgPlace) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .background(
                        color = Color.Transparent,
                        shape = customShapeFinalStart()
                    )
                    .clip(shape = customShapeFinalStart()),
                contentScale = ContentScale.Crop
            )
            // The name spans from the image's end to the heart's start, limited to one line, so a
            // long name cannot run under the heart.
            UiText(
                text = currentItem.merchantName,
                maxLines = 1,
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                modifier = Modifier
                    .constrainAs(txtPlaceName) {
                        start.linkTo(imgPlace.end)
                        top.linkTo(parent.top)
                        end.linkTo(imgFavorite.start)
                        // fillToConstraints sets the width to the distance between the start and
                        // end anchors instead of the text's own width.
                        width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                    }
                    .padding(start = MEDIUM_MARGIN, top = VERY_SMALL_MARGIN)
            )
            // The spinner and the heart both bind to the same imgFavorite reference, and only one
            // of them exists per composition. The name's end link therefore always has a target,
            // whichever is shown.
            if (uiState.favoriteState.containsKey(currentItem.id)) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(imgFavorite) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .size(24.dp)
                        .padding(
                            end = VERY_SMALL_MARGIN
                        )
                )
            } else {
                // The click is attached through the button's modifier and routed through
                // onFavoriteClickedOnSearch, so guests are sent to login instead of toggling.
                FavoriteButton(
                    modifier = Modifier.constrainAs(imgFavorite) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }.padding(
                        end = VERY_SMALL_MARGIN
                    ).clickable {
                        onFavoriteClickedOnSearch(currentItem,context,onFavoriteClicked)

                    },
                    resource = if (currentItem.isFavor) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
                )

            }
            // The location icon sits on the bottom edge, immediately after the image. Its
            // MEDIUM_MARGIN padding lines it up with the name above.
            Image(
                painter = painterResource(id = R.drawable.ic_location_place),
                contentDescription = "",
                modifier = Modifier.constrainAs(iconRating) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(imgPlace.end)
                }.padding(start = MEDIUM_MARGIN)

            )
            // The distance is the truncated value, a space and the localized km string, placed on
            // the bottom edge right after the location icon.
            UiText(
                text = truncateToOneDecimal(currentItem.distance).toString() + " " + stringResource(R.string.km),
                maxLines = 1,
                fontSize = 13.sp,
                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                color = Color(0xFF6E6E6B),
                modifier = Modifier.constrainAs(txtDistance) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(iconRating.end)
                }.padding(start = 4.dp)

            )
            // Linked to the name's bottom and start. Because the name's MEDIUM_MARGIN padding sits
            // inside its own box, this text needs the same start padding to line up with the
            // name's text.
            UiText(
                text = truncateToOneDecimal(currentItem.reviewsAverage).toString(),
                maxLines = 1,
                fontSize = 13.sp,
                modifier = Modifier
                    .constrainAs(txtRating) {
                        top.linkTo(txtPlaceName.bottom)
                        start.linkTo(txtPlaceName.start)
                    }
                    .padding(start = MEDIUM_MARGIN, top = VERY_SMALL_MARGIN)
            )
            // Linking top and bottom to the rating text centres the stars vertically on it. The
            // gap from the number is the MEDIUM_MARGIN link margin plus VERY_SMALL_MARGIN of
            // padding. reviewsAverage is converted to Float for the bar.
            StarRatingBar(
                modifier = Modifier
                    .constrainAs(starRating) {
                        top.linkTo(txtRating.top)
                        start.linkTo(txtRating.end, margin = MEDIUM_MARGIN)
                        bottom.linkTo(txtRating.bottom)
                    }
                    .padding(start = VERY_SMALL_MARGIN),
                rating = currentItem.reviewsAverage.toFloat(),
                starSize = 18.dp
            )
        }
    }
}
/**
 * Decides what a heart tap does. If DeskCacheConstants.USER_TYPE matches the guest enum's name,
 * ignoring case, the login dialog activity is started and onFavoriteClicked is not called at all.
 * Otherwise the callback receives the place id and the opposite of isFavor: a favourite place
 * sends false, and a non-favourite place sends true.
 */
fun onFavoriteClickedOnSearch(currentItem: Place, context: Context, onFavoriteClicked: (Int, Boolean) -> Unit) {
    if (DeskCacheConstants.USER_TYPE.equals(
            DeskCacheConstants.UserType.guest.toString(),
            ignoreCase = true
        )
    ) {
        // Started with the Context passed in by the composable, which is the LocalContext read
        // during composition.
        val loginDialogIntent = Intent(context, LoginDialougActivity::class.java)
        context.startActivity(loginDialogIntent)
    } else {
        // Both branches amount to onFavoriteClicked(currentItem.id, !currentItem.isFavor).
        if (currentItem.isFavor) {
            onFavoriteClicked(
                currentItem.id,
                false
            )
        } else {
            onFavoriteClicked(
                currentItem.id,
                true
            )
        }
    }
}


/**
 * Flat layout. It has no fixed height or card; rows are separated by the divider at the bottom.
 * The outer Column is clickable, so a tap anywhere, including the rating row and the divider,
 * reports the place id.
 */
@Composable
fun SearchListItemNew(
    currentItem: Place,
    uiState: SearchUiState,
    onFavoriteClicked: (Int, Boolean) -> Unit,
    onItemClicked: (Int) -> Unit
) {

    val context = LocalContext.current
    // The click lambda is remembered with the same keys as in the card layout, so it changes only
    // when the callback or the place does.
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .clickable(onClick = remember(onItemClicked, currentItem) {
            { onItemClicked(currentItem.id) }
        }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Image on the left
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The Box and the image clip to the same 5dp corners. The 0.5dp border uses that shape
            // too, so it follows the rounded edge. FillBounds stretches the logo to 80 by 80
            // without keeping its aspect ratio.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(5.dp))
            ) {
                AsyncImage(
                    model = currentItem.logo,
                    contentDescription = "place",
                    modifier = Modifier.size(80.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .border(
                        width = .5.dp,
                        color = Color(0xFFE8E8E8),
                        shape = RoundedCornerShape(5.dp)
                    ),
                    placeholder = painterResource(R.drawable.app_logo),
                    error = painterResource(R.drawable.app_logo),
                    contentScale = ContentScale.FillBounds
                )
            }
            // weight(1f) gives this column all the row width left after the 80dp image and its 8dp
            // start padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Place name
                        UiText(
                            text = currentItem.merchantName,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            maxLines = 1,
                        )
                        Spacer(Modifier.weight(1f))
                        // Favorite icon on the right
                        if (uiState.favoriteState.containsKey(currentItem.id)) {
                            // The spinner stands in for the heart while the place id is a key in
                            // favoriteState, the same rule as in the card layout.
                            CircularProgressIndicator(modifier=Modifier.padding(end = VERY_SMALL_MARGIN).
                                size(24.dp)
                            )
                        } else {
                            // The click goes through onFavoriteClickedOnSearch, so the guest check
                            // applies here too. The wrapping lambda only forwards the id and the
                            // flag to onFavoriteClicked.
                            FavoriteButton(
                                modifier = Modifier
                                    .padding(end = VERY_SMALL_MARGIN)
                                    .clickable {
                                        onFavoriteClickedOnSearch(
                                            currentItem,
                                            context
                                        ) { id, isFavor -> onFavoriteClicked(id, isFavor) }
                                    },
                                resource = if (currentItem.isFavor) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite

                                    )
                        }
                    }
                }

                UiText(
                    text = "",
                    fontSize = 14.sp,
                    maxLines = 2,
                )
                // A fixed 16dp gap separates the name row from the distance row.
                Spacer(Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Location icon
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The location icon and the distance are spaced 8dp apart. The distance
                        // uses the same truncated value and km suffix as the card layout, in
                        // smaller grey text.
                        Image(
                            painter = painterResource(id = R.drawable.ic_location_place),
                            contentDescription = "location"
                        )
                        // Distance text
                        UiText(
                            text = truncateToOneDecimal(currentItem.distance).toString() + " " + stringResource(R.string.km),
                            fontSize = 10.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            color = Color(0xFF9B9B9B),
                            maxLines = 1,
                        )
                    }
                }

            }
        }


        // Rating text
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This row is a child of the outer Column, not of the image row, so the rating starts
            // under the image at 16dp horizontal padding.
            UiText(
                text = truncateToOneDecimal(currentItem.reviewsAverage).toString(),
                fontSize = 10.sp,
            )
            // reviewsAverage is converted to Float for the star bar, with 10dp stars to match the
            // 10sp number beside it.
            StarRatingBar(rating = currentItem.reviewsAverage.toFloat(), starSize = 10.dp)
        }

        Spacer(Modifier.height(8.dp))
        // Because this layout has no card, the divider after the 8dp spacer is the only visual
        // break between one result and the next.
        HorizontalDivider()
    }
}

// Card image shape: rounded on the start side only, where the image meets the card edge.
fun customShapeFinalStart(): Shape = RoundedCornerShape(topStart = 10.dp, bottomStart = 10.dp)
