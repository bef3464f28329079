/*
 * Draws one place entry of a category list with Jetpack Compose. It shows the logo, the merchant
 * name with an optional cashback percent, a favorite heart that a spinner replaces while isLoading
 * is true, the main offer text, the address with distance, an optional balance link, and a rating
 * strip. PlaceItem keeps no state of its own. Taps on the row and on the heart hand the same item
 * back to the caller, the balance link calls a callback with no arguments, and the caller must
 * recompose with new data or a new isLoading flag for anything to change. A preview renders it
 * with a default-constructed item.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.dorverel.R
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.util.truncateToOneDecimal

/**
 * Stateless row: what it shows comes only from placeOnCategoryDataItem and isLoading, and user
 * actions leave only through the three callbacks.
 */
@Composable
fun PlaceItem(
    placeOnCategoryDataItem: PlaceOnCategoryDataItem,
    onClickItem: (PlaceOnCategoryDataItem) -> Unit,
    onClickReplaceBalance: () -> Unit,
    onCLickFavorite: (PlaceOnCategoryDataItem) -> Unit,
    isLoading: Boolean = false
) {

    // Read during composition because descriptionBasedOnOfferType takes a Context, while the other
    // texts use stringResource.
    val context = LocalContext.current
    // The whole entry, rating strip included, is one click target for onClickItem. The heart and
    // the balance link have their own clickable, which takes their taps first, so those taps do
    // not also open the item.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clickable { onClickItem(placeOnCategoryDataItem) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Coil shows the app logo while loading and when the load fails. FillBounds stretches
            // the logo to the 80dp square without keeping its aspect ratio. Clip is applied before
            // the border so the picture and the outline share the 5dp corners.
            AsyncImage(
                model = placeOnCategoryDataItem.logo,
                contentDescription = "place",
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .border(
                        0.5.dp,
                        Color(0xFFE8E8E8),
                        RoundedCornerShape(5.dp)
                    ),
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.FillBounds
            )

            // weight(1f) gives this column all the width left after the fixed 80dp logo and its
            // 8dp gap.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                // SpaceBetween keeps the heart or spinner at the trailing edge, however long the
                // name is.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        UiText(
                            text = placeOnCategoryDataItem.merchantName,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(R.font.bahij_plain)
                            ),
                            maxLines = 1,
                        )

                        // The cashback label appears only when cashbackOffer is non-null. toInt()
                        // drops any fraction, so a discount of 7.9 shows as 7%.
                        placeOnCategoryDataItem.cashbackOffer?.let {
                            UiText(
                                text =
                                "${stringResource(R.string.cash_back_home)} ${it.discount.toInt()}%",
                                color = Color(0XFFF7BD01),
                                fontSize = 14.sp,
                                maxLines = 1,
                            )
                        }

                    }

                    // While isLoading is true, the spinner takes the heart's place, so the heart
                    // cannot be tapped again until the caller clears the flag. Otherwise isFavor
                    // picks the filled or the outline icon.
                    if (isLoading) CircularProgressIndicator(
                        modifier = Modifier
                            .size(20.dp),
                        color = secondary
                    )
                    else Image(
                        painter = painterResource(
                            if (placeOnCategoryDataItem.isFavor) R.drawable.baseline_favorite
                            else R.drawable.ic_heart_favorite_place
                        ),
                        contentDescription = "favorite",
                        modifier = Modifier
                            .size(20.dp)
                            .clickable { onCLickFavorite(placeOnCategoryDataItem) }
                    )
                }


                // With no main offer, an empty UiText with the same size and line limit is drawn
                // instead of the description.
                if (placeOnCategoryDataItem.mainOffer != null) {
                    UiText(
                        text = descriptionBasedOnOfferType(
                            placeOnCategoryDataItem.mainOffer!!,
                            context
                        ),
                        maxLines = 2,
                        fontSize = 14.sp,
                    )
                } else {
                    UiText(
                        text = "",
                        maxLines = 2,
                        fontSize = 14.sp,
                    )
                }

                Spacer(modifier = Modifier.height(16.dp))

                // The location group takes weight(1f), so the balance link, when shown, keeps its
                // natural width at the end and the address is cut to one line.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_location_place),
                            contentDescription = "location"
                        )

                        // The text reads as the address, a dash, the distance passed through
                        // truncateToOneDecimal, and then the localized km unit. A long address is
                        // limited to a single line.
                        UiText(
                            text = "${placeOnCategoryDataItem.tdAddress} - " +
                                    "${truncateToOneDecimal(placeOnCategoryDataItem.distance)} ${
                                        stringResource(
                                            R.string.km
                                        )
                                    }",
                            color = Color(0XFF9B9B9B),
                            fontSize = 10.sp,
                            fontFamily = FontFamily(
                                Font(R.font.bahij_plain)
                            ),
                            maxLines = 1
                        )
                    }

                    // The link shows only when the place's user is an exclusive partner. user is
                    // read without a safe call, so the item must carry a non-null user.
                    if (placeOnCategoryDataItem.user.isExclusivePartner)
                        UiText(
                            text = "${stringResource(R.string.replace_your_balance)} >",
                            color = Color(0XFF0E4167),
                            fontSize = 12.sp,
                            modifier = Modifier.clickable { onClickReplaceBalance() },
                            maxLines = 1
                        )


                }
            }
        }
        // The rating strip sits outside the weighted column, below the logo row, so it starts at
        // the row's 16dp left padding.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The number shown is the truncated average. The star bar below gets the untruncated
            // value, so the two can differ slightly.
            UiText(
                text = truncateToOneDecimal(placeOnCategoryDataItem.reviewsAverage)
                    .toString(),
                fontSize = 10.sp
            )

            StarRatingBar(
                rating = (placeOnCategoryDataItem.reviewsAverage).toFloat(),
                starSize = 10.dp
            )


            // The review count is wrapped in parentheses, for example 12 becomes "(12)".
            UiText(
                text = "(${placeOnCategoryDataItem.countReview})",
                color = Color(0XFF9B9B9B),
                fontSize = 10.sp,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The divider draws the line between consecutive entries in the list.
        HorizontalDivider()
    }
}


/**
 * The preview passes empty lambdas and a default PlaceOnCategoryDataItem, centred on a white
 * full-screen box, so it shows whatever defaults that model provides.
 */
@Preview
@Composable
private fun PlaceItemPreview() {
    Box (
        modifier = Modifier.fillMaxSize().background(color = Color.White),
        contentAlignment = Alignment.Center){
        PlaceItem(
            placeOnCategoryDataItem = PlaceOnCategoryDataItem(),
            onClickItem = {},
            onClickReplaceBalance = {},
            onCLickFavorite = {},
            isLoading = false
        )
    }
}
