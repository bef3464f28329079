/*
 * Draws one place row for the prepare-order list: a photo with an optional closed or busy banner,
 * the merchant name and cashback, a favorite heart or spinner, the main offer text, distance, an
 * optional wallet link and the review rating. The row holds no state of its own. Each tap becomes
 * a PrepareOrderEvents value sent through onEvent, and the caller must supply the updated item and
 * isLoading for the change to show. handleFavorite picks which favorite event to send, based on
 * the cached user type and the place's current favorite flag.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.domain.model.user.home_see_more.prepare_order.PrepareOrderOrderItem
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.truncateToOneDecimal

/**
 * Renders prepareOrderOrderItem as read-only input and reports user actions only through onEvent.
 * isLoading defaults to false, so callers that never track favorite requests always get the heart
 * icon.
 */
@Composable
fun PrepareOrderPlaceItem(
    prepareOrderOrderItem: PrepareOrderOrderItem,
    onEvent: (PrepareOrderEvents) -> Unit,
    isLoading: Boolean = false,
) {
    // Read here because descriptionBasedOnOfferType takes a Context, which is only available
    // inside the composition.
    val context = LocalContext.current

    // A tap anywhere on the row sends OnItemClicked with the place id. The nested clickables below
    // (heart and wallet link) take their own taps, so tapping them does not also open the place.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clickable { onEvent(PrepareOrderEvents.OnItemClicked(prepareOrderOrderItem.place.id)) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The top section lays out an 80dp image on the start side, and the details column takes
        // the remaining width through weight(1f).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both the Box and the image are clipped to the same 5dp corners, so the banner card
            // drawn on top is cut to the image's rounded outline.
            Box(
                modifier = Modifier
                    .size(80.dp)
                    .clip(
                        RoundedCornerShape(5.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The app logo appears both while the image loads and when it fails, including
                // when profileImage cannot be loaded. FillBounds stretches the image to the 80dp
                // square without keeping its aspect ratio.
                AsyncImage(
                    model = prepareOrderOrderItem.profileImage,
                    contentDescription = "place",
                    modifier = Modifier
                        .size(80.dp)
                        .clip(
                            RoundedCornerShape(5.dp)
                        )
                        .border(
                            0.5.dp,
                            Color(0xFFE8E8E8),
                            RoundedCornerShape(5.dp)
                        ),
                    placeholder = painterResource(id = R.drawable.app_logo),
                    error = painterResource(id = R.drawable.app_logo),
                    contentScale = ContentScale.FillBounds
                )

                // Nothing is overlaid when the place is neither closed nor busy.
                if (prepareOrderOrderItem.isClosed || prepareOrderOrderItem.isBusy)
                    // Closed wins over busy. With isClosed = true and isBusy = true, only the
                    // closed banner is shown.
                    if (prepareOrderOrderItem.isClosed)
                        // The banner is a strip along the image's bottom edge.
                        // fillMaxHeight(0.25f) of the 80dp box gives a 20dp strip.
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(0.25f)
                                .align(Alignment.BottomCenter),
                            shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
                            colors = CardDefaults.cardColors(Color.White),
                            elevation = CardDefaults.cardElevation(
                                defaultElevation = 8.dp
                            ),
                            border = BorderStroke(1.dp, Color.Gray.copy(alpha = 0.2f)),
                        ) {
                            // One red line, centered, at 10sp.
                            UiText(
                                text = stringResource(R.string.closed_for_now),
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = 10.sp,
                                color = Color.Red,
                                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                maxLines = 1,
                                textAlign = TextAlign.Center
                            )
                        }
                    else
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight(0.25f)
                                .align(Alignment.BottomCenter),
                            shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
                            colors = CardDefaults.cardColors(Color.White),
                            elevation = CardDefaults.cardElevation(
                                defaultElevation = 8.dp
                            ),
                            border = BorderStroke(1.dp, Color.Gray.copy(alpha = 0.2f))
                        ) {
                            // The busy text is set at 6.5sp on a single line. This smaller size
                            // lets the message fit into the same 20dp strip.
                            UiText(
                                text = stringResource(R.string.prepare_order_temporarily_busy),
                                fontSize = 6.5.sp,
                                color = secondary,
                                fontFamily = FontFamily(Font(R.font.bahij_plain)),
                                maxLines = 1,
                                textAlign = TextAlign.Center
                            )
                        }
            }

            // weight(1f) gives this column all the row width that the image and its 8dp start
            // padding leave free.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The header row puts the name group at the start, with SpaceBetween across the
                // full width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The name, the cashback label and the heart or spinner share this inner row,
                    // 8dp apart.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Limited to one line, so a long merchant name is cut off rather than
                        // pushing the row taller.
                        UiText(
                            text = prepareOrderOrderItem.merchantName,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            fontSize = 14.sp,
                            maxLines = 1
                        )
                        // The cashback label appears only when the discount is nonzero. A discount
                        // of 15 shows the cash-back string followed by "15%" in yellow.
                        if (prepareOrderOrderItem.cashbackOffer.discount != 0)
                            UiText(
                                text = "${stringResource(id = R.string.cash_back_home)} ${prepareOrderOrderItem.cashbackOffer.discount}%",
                                color = Color(0xFFF7BD01),
                                fontSize = 14.sp,
                                maxLines = 1
                            )
                        // Takes up whatever width the row has left, so the spinner or heart comes
                        // after the texts.
                        Spacer(modifier = Modifier.weight(1f))

                        // While isLoading is true, the spinner replaces the heart. The heart's
                        // click handler is therefore not in the tree, and no second favorite event
                        // can be sent until the caller clears the flag.
                        if (isLoading)
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                color = secondary
                            )
                        else
                            Image(
                                painter = painterResource(id = if (prepareOrderOrderItem.place.isFavor) R.drawable.baseline_favorite else R.drawable.ic_heart_favorite_place),
                                contentDescription = "favorite",
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable(onClick = {
                                        handleFavorite(
                                            isFavor = prepareOrderOrderItem.place.isFavor,
                                            showLoginPopup = {
                                                onEvent(
                                                    PrepareOrderEvents.LoginPopup,
                                                )
                                            },
                                            addFavorite = {
                                                onEvent(
                                                    PrepareOrderEvents.OnFavorite(
                                                        prepareOrderOrderItem.place.id,
                                                        true
                                                    )
                                                )
                                            },
                                            removeFavorite = {
                                                onEvent(
                                                    PrepareOrderEvents.OnFavorite(
                                                        prepareOrderOrderItem.place.id,
                                                        false
                                                    )
                                                )
                                            }
                                        )
                                    }),
                            )
                    }
                }

                // When there is no main offer, an empty label is drawn instead. An empty text
                // still takes one line of height, so the spacing below stays close to that of rows
                // with an offer.
                if (prepareOrderOrderItem.place.mainOffer != null) {
                    // mainOffer can be passed directly after the null check only if Kotlin can
                    // smart-cast it. Otherwise the parameter type must accept null.
                    UiText(
                        text = descriptionBasedOnOfferType(
                            offer = prepareOrderOrderItem.place.mainOffer,
                            context = context
                        ),
                        fontSize = 14.sp,
                        maxLines = 2
                    )
                } else
                    UiText(
                        text = "",
                        fontSize = 14.sp,
                        maxLines = 2
                    )

                // A fixed 16dp gap separates the offer text from the distance and wallet line.
                Spacer(modifier = Modifier.height(16.dp))

                // The bottom info row puts the distance on the start side and the optional wallet
                // link at the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // weight(1f) with 8dp end padding lets the distance group take the spare width
                    // while leaving room for the wallet link.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {

                        Image(
                            painter = painterResource(id = R.drawable.ic_location_place),
                            contentDescription = "location",
                        )

                        // The distance is converted to Double, passed through
                        // truncateToOneDecimal, and followed by a space and the localized km
                        // string.
                        UiText(
                            text = "${truncateToOneDecimal(prepareOrderOrderItem.place.distance.toDouble())} ${
                                stringResource(
                                    id = R.string.km
                                )
                            }",
                            color = Color(0xFF9B9B9B),
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            fontSize = 10.sp,
                            maxLines = 1
                        )
                    }
                    // The wallet link is shown only when the item's user is an exclusive partner.
                    // For any other user, this row shows just the distance.
                    if (prepareOrderOrderItem.user.isExclusivePartner)
                        UiText(
                            text = "${stringResource(R.string.replace_your_balance)} >",
                            modifier = Modifier.clickable {
                                // This tap goes to the wallet-navigation event, not to
                                // OnItemClicked, because the inner clickable handles it.
                                onEvent(
                                    PrepareOrderEvents.NavigateToWallet
                                )
                            },
                            color = Color(0xFF0E4167),
                            fontSize = 12.sp,
                            maxLines = 1
                        )
                }
            }
        }

        // The rating row sits outside the 80dp image row, under the whole top section, with its
        // own 16dp horizontal inset.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The numeric rating uses the same truncateToOneDecimal helper as the distance, turned
            // into text with toString().
            UiText(
                text = truncateToOneDecimal(prepareOrderOrderItem.place.reviewAverage.toDouble())
                    .toString(), fontSize = 10.sp
            )
            // The stars are driven by the raw reviewAverage converted to Float, not the truncated
            // value, so a partial star can reflect more precision than the printed number.
            StarRatingBar(
                rating = prepareOrderOrderItem.place.reviewAverage.toFloat(),
                starSize = 10.dp
            )
        }

        // Adds 8dp on top of the rating row's own 8dp vertical padding before the divider.
        Spacer(modifier = Modifier.height(8.dp))

        // A full-width divider separates this row from the next item in the list.
        HorizontalDivider()
    }
}

/**
 * Guests are asked to log in; otherwise the favorite state of the place is toggled.
 */
private fun handleFavorite(
    isFavor: Boolean?,
    showLoginPopup: () -> Unit,
    addFavorite: () -> Unit,
    removeFavorite: () -> Unit,
) {
    // The guest check reads the global cached USER_TYPE and compares it, ignoring case, with
    // UserType.guest's toString(). Guests never reach the add or remove branches, whatever isFavor
    // holds.
    if (DeskCacheConstants.USER_TYPE.equals(
            DeskCacheConstants.UserType.guest.toString(),
            ignoreCase = true
        )
    ) {
        // For a guest, only the login-popup callback runs. The caller sends
        // PrepareOrderEvents.LoginPopup and no favorite request is made.
        showLoginPopup()
    } else if (isFavor == true) {
        // A place already marked as favorite is removed. The caller sends OnFavorite(place.id,
        // false).
        removeFavorite()
    } else {
        // Reached when isFavor is false or null, so a null flag counts as not yet a favorite, and
        // the caller sends OnFavorite(place.id, true).
        addFavorite()
    }
}
