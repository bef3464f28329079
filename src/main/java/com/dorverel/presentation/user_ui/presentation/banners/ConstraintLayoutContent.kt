/*
 * Renders one banner row as a ConstraintLayout: an image filling the left part of the row, text
 * lines anchored to the image's right edge, and a favorite control with its like count in the
 * top-right corner. Missing item fields become empty text, and the app logo stands in while the
 * image loads or when it fails. Tapping the favorite passes the item's id, its current liked flag
 * and the given uiState to onFavoriteClicked. The row learns that a favorite request is in
 * progress only through uiState.favoriteState, which is keyed by item id.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.data.dtos.user.banners.DataDto
import com.dorverel.presentation.compose.ui.shared.FormState
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.shared.FavoriteButton
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance

/**
 * currentItem may be null. Every text is then empty, and the favorite callback receives null for
 * both the id and the liked flag.
 */
@Composable
fun ListItemArticle(
    currentItem: DataDto?,
    onFavoriteClicked: (Int?, Boolean?, BannersScreenUiState) -> Unit,
    uiState: BannersScreenUiState,
    context: Context
) {
    ConstraintLayout {
        // The likesCount text is positioned relative to favorite, so favorite must be constrained
        // in both branches of the spinner check. Otherwise the count would lose its anchor.
        val (image, merchantName, favorite, name, distance, description, card, likesCount) = createRefs()

        AsyncImage(
            model = currentItem?.image,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            placeholder = painterResource(R.drawable.app_logo),
            error = painterResource(R.drawable.app_logo),
            modifier = Modifier
                .constrainAs(image) {
                    // Linking both top and bottom to the parent and using fillMaxHeight makes the
                    // image as tall as the row, while fillMaxWidth(0.3f) gives it 30% of the
                    // width.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth(0.3f)
                .fillMaxHeight()
                .padding(2.dp)
        )

        // The card is declared after the image and shares its start edge, so it is drawn as a 50dp
        // thumbnail over the image's lower-left corner. It shows the same image URL without a
        // placeholder.
        Card(
            colors = CardDefaults.cardColors(containerColor = Color.White),
            shape = RoundedCornerShape(VERY_SMALL_MARGIN),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
            modifier = Modifier
                .constrainAs(card) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
                .width(50.dp)
                .height(50.dp)
        ) {
            AsyncImage(
                model = currentItem?.image,
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
        }

        Text(
            text = currentItem?.place?.merchantName?.toString() ?: "",
            modifier = Modifier
                .constrainAs(merchantName) {
                    // The merchant name sits at the image's top. Its fillMaxWidth(0.5f) plus the
                    // image's 0.3f uses about 80% of the width, which leaves the rest for the
                    // favorite column.
                    top.linkTo(image.top)
                    start.linkTo(image.end)
                }
                .padding(start = SMALL_MARGIN)
                .fillMaxWidth(0.5f),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Start,
            maxLines = 1
        )

        // A spinner replaces the favorite button while this item's favorite request is running
        if (uiState.favoriteState.containsKey(currentItem?.id) &&
            uiState.favoriteState[currentItem?.id] is FormState.Fetching
        ) {
            // This spinner uses the same constraints as the button, so the like count stays in the
            // same place while a request is running.
            CircularProgressIndicator(
                modifier = Modifier
                    .constrainAs(favorite) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(end = VERY_SMALL_MARGIN)
                    .size(24.dp)
            )
        } else {
            FavoriteButton(
                Modifier
                    .constrainAs(favorite) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(end = VERY_SMALL_MARGIN)
                    .clickable {
                        // This passes the liked flag as it was before the tap, together with the
                        // uiState captured when this row was composed. The caller decides what the
                        // new state should be.
                        onFavoriteClicked(currentItem?.id, currentItem?.liked, uiState)
                    },
                if (currentItem?.liked == true) R.drawable.baseline_favorite else R.drawable.baseline_unfavorite
            )
        }

        Text(
            text = currentItem?.likedCount?.toString() ?: "",
            modifier = Modifier.constrainAs(likesCount) {
                // Linking both start and end to favorite centers the count horizontally under
                // whichever control is currently shown.
                top.linkTo(favorite.bottom)
                start.linkTo(favorite.start)
                end.linkTo(favorite.end)
            },
            color = Color.Gray,
            fontSize = 12.sp
        )

        Text(
            text = currentItem?.name?.toString() ?: "",
            modifier = Modifier
                .constrainAs(name) {
                    // Centering the name vertically on the image places it between the merchant
                    // name at the top and the card at the bottom.
                    centerVerticallyTo(image)
                    start.linkTo(image.end)
                }
                .padding(start = SMALL_MARGIN)
                .fillMaxWidth(0.5f),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            textAlign = TextAlign.Start,
            maxLines = 1
        )

        Text(
            text = currentItem?.description ?: "",
            modifier = Modifier
                .constrainAs(description) {
                    // The description starts below the name at the same start edge, and its top
                    // padding separates the two lines.
                    top.linkTo(name.bottom)
                    start.linkTo(name.start)
                }
                .padding(top = MEDIUM_MARGIN, start = SMALL_MARGIN),
            color = Color.Black,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            maxLines = 1
        )

        // The distance is anchored to the bottom-right corner, opposite the thumbnail card in the
        // bottom-left. The nullable distance is passed to formatDistance unchanged.
        Text(
            text = formatDistance(currentItem?.place?.distance, context),
            color = Color.Gray,
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.bahij_bold)),
            modifier = Modifier.constrainAs(distance) {
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }
        )
    }
}
