/*
 * Shows one gift as a white card with a fixed height of 85 dp. The card holds a cropped place logo
 * on the left, the merchant name with a star rating beside it, the gift name below that, and the
 * distance pinned to the right edge. Whether a tap counts depends on the counter flag and the
 * shown-at date. When taps are blocked, the gift name turns gray and the tap is ignored. An
 * accepted tap passes the gift id to onItemClicked.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.data.dtos.user.gifts.Gifts
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN
import com.dorverel.presentation.compose.ui.shared.PlaceReview
import com.dorverel.presentation.user_ui.presentation.place_details.formatDistance

/**
 * The caller supplies the gate inputs. currentItem.id must be non-null for any item that can be
 * tapped.
 */
@Composable
fun ListItemGift(
    currentItem: Gifts,
    isCounterEnabled: Boolean,
    showedAtDate: String?,
    onItemClicked: (Int) -> Unit,
) {
    // The context is read once here and later passed to formatDistance. The item is blocked only
    // when both conditions hold: the counter is enabled and showedAtDate is non-null. For example,
    // true with "x" gives not clickable, and false with "x" gives clickable.
    val context = LocalContext.current
    // Determine if the item should be clickable
    val isItemClickable = !isCounterEnabled || showedAtDate == null
    // The clickable modifier is always attached, so the card takes every tap. Only the callback
    // inside it is gated.
    Card(
        modifier = Modifier
            .height(85.dp)
            .padding(
                start = MEDIUM_MARGIN,
                top = 0.dp,
                end = MEDIUM_MARGIN,
                bottom = MEDIUM_MARGIN
            )
            .clickable {
                if (isItemClickable)
                    // The !! operator throws a NullPointerException if an accepted tap reaches an
                    // item with a null id.
                    onItemClicked(currentItem.id!!)

            },
        shape = RoundedCornerShape(SMALL_MARGIN),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp)
    ) {
        // Every child is placed through the constraints below. Each reference from createRefs must
        // be bound with constrainAs.
        ConstraintLayout(Modifier.fillMaxSize()) {
            val (
                logoImage,
                merchantText,
                ratingRow,
                descriptionText,
                distanceText,
            ) = createRefs()
            // The logo takes 20% of the card width. The app logo is shown while the image loads
            // and when loading fails.
            AsyncImage(
                model = currentItem.place?.logo,
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(logoImage) {
                        start.linkTo(parent.start)
                    }
                    .fillMaxWidth(.2f),
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.Crop,
            )
            // If the place or merchant name is missing, this shows the text "null", because
            // toString is called on the nullable value.
            Text(
                text = currentItem.place?.merchantName.toString(),
                modifier = Modifier
                    .constrainAs(merchantText) {
                        start.linkTo(logoImage.end, margin = SMALL_MARGIN)
                        top.linkTo(parent.top, margin = VERY_SMALL_MARGIN)
                    },
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // Linking both top and bottom to the merchant name centres the rating row vertically
            // on that text.
            Row(
                modifier = Modifier
                    .constrainAs(ratingRow) {
                        start.linkTo(merchantText.end)
                        top.linkTo(merchantText.top)
                        bottom.linkTo(merchantText.bottom)
                    }
                    .padding(
                        start = SMALL_MARGIN,
                        top = 0.dp,
                        end = 0.dp,
                        bottom = 0.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The average is cut down by toInt, so 4.7 gives 4 stars, and a missing place or
                // average gives 0.
                PlaceReview(
                    countReview = currentItem.place?.reviewsAverage?.toInt() ?: 0,
                    starSize = 13.dp
                )
            }
            // The gift name sits under the merchant name and is gray when taps are blocked. A null
            // name shows as "null".
            Text(
                text = currentItem.name.toString(),
                modifier = Modifier
                    .constrainAs(descriptionText) {
                        start.linkTo(logoImage.end, margin = SMALL_MARGIN)
                        top.linkTo(merchantText.bottom, margin = VERY_SMALL_MARGIN)
                    },
                // Change text color to indicate clickability
                color = if (isItemClickable) Color.Black else Color.Gray,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
            // The distance is right-aligned, and its bottom lines up with the bottom of the gift
            // name. formatDistance receives the nullable distance.
            Text(
                text = formatDistance(currentItem.place?.distance, context),
                modifier = Modifier
                    .constrainAs(distanceText) {
                        end.linkTo(parent.end, margin = SMALL_MARGIN)
                        bottom.linkTo(descriptionText.bottom)
                    },
                color = Color.Gray,
                fontFamily = FontFamily(Font(R.font.bahij_bold))
            )
        }
    }
}
