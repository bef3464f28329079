/*
 * Draws one banner list row inside a ConstraintLayout: an image on the left, a white 50dp card
 * pinned to the right edge with the favorite control below it, merchant name, item name and
 * description beside the image, and a distance label in the bottom-right corner. The class is
 * itself composable content: each invoke marks contentTracker, resets the caller's scope, creates
 * fresh references, constrains every child, then compares the scope's helper hash from before and
 * after to decide whether onHelpersChanged must run. Every shown value comes from currentItem, and
 * a null item or field gives empty text or the logo placeholder. uiState only decides whether the
 * favorite slot shows a spinner.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.banners.DataDto
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.user_ui.presentation.place_details.FavoriteButton
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance

/**
 * The caller owns the scope, the tracker state and the helpers callback; this class only holds
 * references to them and keeps no state of its own.
 */
private class ListItemArticleConstraintContent(

    private val contentTracker: MutableState<Any?>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val currentItem: DataDto?,
    private val uiState: BannersScreenUiState,
    private val context: Context,
    private val onFavoriteClicked: (String, Boolean, Int) -> Unit

) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Assigning the tracker each time the content runs lets whoever reads contentTracker see
        // that this content was composed.
        contentTracker.value = Unit
        // The hash must be read before reset and before any child is constrained, so the check at
        // the end can tell whether this pass changed the helpers.
        val helpersHashCode = scope.helpersHashCode
        // Reset drops the references and constraints left from the previous composition, so
        // createRefs below starts from an empty scope.
        scope.reset()
        with(scope) {
            // Eight references are taken, one per child; likeImage is bound in whichever favorite
            // branch runs, so exactly one composable owns it.
            val (itemImage,
                itemTitle,
                likeImage,
                itemName,
                distanceText,
                itemBody,
                rating, likeCount) = createRefs()

            //image
            AsyncImage(

                model = currentItem?.image,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(itemImage) {
                        // Only the start is linked, so vertical placement is left to the layout.
                        // Width is 30% of the row: in a 300dp row the image box is 90dp, and the
                        // 2dp padding inside it leaves 86dp of picture.
                        start.linkTo(parent.start)
                    }
                    .fillMaxWidth(0.3f)
                    .fillMaxHeight()
                    .padding(2.dp),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.Crop
            )



            //card
            Card(
                modifier = Modifier
                    .constrainAs(rating) {
                        // The card is fixed at 50dp square on the right edge; the favorite control
                        // below hangs from its bottom.
                        end.linkTo(parent.end)
                    }
                    .width(50.dp)
                    .height(50.dp),
                shape = RoundedCornerShape(VERY_SMALL_MARGIN),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(5.dp)
            ) {
                // The card's inner content is delegated with the same nullable item.
                ListItemArticleCardContent(
                    currentItem = currentItem
                )
            }

            // title
            Text(

                text = currentItem?.place?.merchantName?.toString() ?: "",
                modifier = Modifier
                    .constrainAs(itemTitle) {
                        // The title starts at the image's end and takes half the row width. In a
                        // 300dp row it runs from 90dp to 240dp, which leaves 60dp for the 50dp
                        // card.
                        start.linkTo(itemImage.end)
                    }
                    .padding(start = SMALL_MARGIN)
                    .fillMaxWidth(.5f),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                ),
                textAlign = TextAlign.Start,
                maxLines = 1

            )

            //favorite button, or a progress indicator while the favorite request is running
            if ((uiState.favoriteState
                    .containsKey(currentItem?.id))
                && (uiState.favoriteState[currentItem?.id] is FormState.Fetching)
            ) {
                // The spinner appears only when favoriteState has an entry for the item's id and
                // that entry is FormState.Fetching; a missing key falls through to the button.
                CircularProgressIndicator(
                    modifier = Modifier
                        .constrainAs(likeImage) {
                            end.linkTo(parent.end)
                            // Both branches use the same two links, so the slot stays directly
                            // under the card while the spinner and the button swap.
                            top.linkTo(rating.bottom)
                        }
                        .padding(end = VERY_SMALL_MARGIN)
                        .size(24.dp)
                )

            } else {
                // The filled icon is used only when liked is exactly true; false or null shows the
                // unfavorite icon. The click handler is built by favoriteClickAction from the
                // callback, the state and the item.
                FavoriteButton(
                    modifier = Modifier
                        .constrainAs(likeImage) {
                            end.linkTo(parent.end)
                            top.linkTo(rating.bottom)
                        }
                        .padding(end = VERY_SMALL_MARGIN)
                        .clickable(
                            onClick = favoriteClickAction(
                                onFavoriteClicked = onFavoriteClicked,
                                uiState = uiState,
                                currentItem = currentItem
                            )
                        ),
                    imageRes = if (currentItem?.liked == true)
                        R.drawable.baseline_favorite
                    else
                        R.drawable.baseline_unfavorite
                )
            }

            Text(
                modifier = Modifier.constrainAs(likeCount) {
                    // Anchored before the start of the indicator or the button, whichever is
                    // currently composed.
                    end.linkTo(likeImage.start)
                    // Linking both top and bottom centres the count vertically against the
                    // favorite slot; a null likedCount gives empty text.
                    top.linkTo(likeImage.top)
                    bottom.linkTo(likeImage.bottom)
                },
                text = currentItem?.likedCount?.toString() ?: "",
                color = Color.Gray,
                fontSize = 12.sp
            )
            //name
            Text(

                text = currentItem?.name?.toString() ?: "",
                modifier = Modifier
                    .constrainAs(itemName) {
                        // The name sits under the title with the same start link, padding and
                        // half-width limit, so the two lines stay left-aligned.
                        start.linkTo(itemImage.end)
                        top.linkTo(itemTitle.bottom)
                    }
                    .padding(start = SMALL_MARGIN)
                    .fillMaxWidth(.5f),
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                ),
                textAlign = TextAlign.Start,
                maxLines = 1

            )

            //description

            Text(

                text = if (currentItem?.description == null) "" else currentItem.description,
                modifier = Modifier
                    .constrainAs(itemBody) {
                        // The description is linked to the name's start. Each text adds its own
                        // SMALL_MARGIN inside its own box, so both begin the same distance from
                        // the image. The description has no width limit and is cut to one line.
                        start.linkTo(itemName.start)
                        top.linkTo(itemName.bottom)
                    }
                    .padding(start = SMALL_MARGIN, top = MEDIUM_MARGIN),
                color = Color.Black,
                fontSize = 14.sp,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                ),
                maxLines = 1

            )


            //distance text

            Text(
                text = formatDistance(
                    distanceInMeters = currentItem?.place?.distance,
                    applicationContext = context
                ),
                modifier = Modifier
                    .constrainAs(distanceText) {
                        // The distance is pinned to the bottom-right corner. A null item or place
                        // passes a null distance to formatDistance.
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                color = Color.Gray,
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(R.font.bahij_bold)
                )
            )
        }
        // notify the layout when the set of helpers changed during this composition
        if (scope.helpersHashCode != helpersHashCode) {
            // SideEffect runs the callback only after this composition is applied; when the hashes
            // match, nothing is scheduled.
            SideEffect(effect = onHelpersChanged)
        }
    }
}
