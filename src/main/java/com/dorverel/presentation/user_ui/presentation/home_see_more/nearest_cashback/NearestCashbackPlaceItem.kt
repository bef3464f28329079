/*
 * Draws one place entry in the nearest-cashback list from a NearestCashbackPlace and reports every
 * user action as a NearestCashbackEvents value through onEvent, without holding any state of its
 * own. The entry shows a logo, the merchant name with an optional cashback percentage, a favorite
 * toggle, the main offer text, address and distance, an optional wallet link, and a rating row.
 * Taps on the favorite icon go through handleFavorite, which reads the global user type to decide
 * between a login prompt and an add or remove event. The caller owns the favorite and loading
 * state and passes it back in through isFavor and isLoading.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackPlace
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.truncateToOneDecimal

/**
 * Stateless list entry: what it shows comes only from nearestCashbackItem and isLoading, and each
 * tap becomes an event for the caller to handle. The caller sets isLoading to true while a
 * favorite change for this place is still pending.
 */
@Composable
fun NearestCashbackPlaceItem(
    nearestCashbackItem: NearestCashbackPlace,
    onEvent: (NearestCashbackEvents) -> Unit,
    isLoading: Boolean = false
) {
    // Read once here because descriptionBasedOnOfferType takes a plain Context to build the offer
    // text.
    val context = LocalContext.current
    // The whole entry opens the place by its id. The favorite icon and the wallet link have their
    // own clickable modifiers, so in Compose a tap on them is consumed by the inner handler and
    // does not also open the place.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clickable {
                onEvent(NearestCashbackEvents.NavigateToPlace(nearestCashbackItem.id))
            }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            // Coil loads the logo URL asynchronously and shows the app logo both while loading and
            // if loading fails. FillBounds stretches the image to the 80dp square without keeping
            // its aspect ratio.
            AsyncImage(
                model = nearestCashbackItem.logo, contentDescription = "place",
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .border(0.5.dp, Color(0xFFE8E8E8), RoundedCornerShape(5.dp)),
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.FillBounds
            )
            // weight(1f) gives this column all the row width left after the 80dp logo, so long
            // text is limited by maxLines instead of pushing the layout.
            Column(modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp)) {
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        UiText(
                            text = nearestCashbackItem.merchantName,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            maxLines = 1
                        )

                        // The cashback label appears only when cashbackOffer is non-null; a
                        // discount of 10 gives the localized cash-back word followed by " 10%".
                        nearestCashbackItem.cashbackOffer?.let {
                            UiText(
                                text = stringResource(R.string.cash_back_home) + " " + it.discount + "%",
                                color = Color(0xFFF7BD01),
                                fontSize = 14.sp,
                                maxLines = 1
                            )
                        }
                    }
                    // Show loading indicator or favorite icon based on state
                        if (isLoading) {
                            // While isLoading is true the spinner replaces the heart, so the
                            // favorite cannot be tapped again until the caller clears the flag.
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                color = secondary
                            )
                        } else {
                            // A filled heart means the place is already a favorite and an outline
                            // heart means it is not. The same flag decides in handleFavorite
                            // whether a tap removes or adds the favorite.
                            Image(
                                painter = painterResource(
                                    if (nearestCashbackItem.isFavor) R.drawable.baseline_favorite
                                    else R.drawable.ic_heart_favorite_place
                                ),
                                contentDescription = "favorite",
                                modifier = Modifier
                                    .size(20.dp)
                                    .clickable {
                                        // The second argument of OnFavorite is the wanted new
                                        // state: true asks to add the place and false asks to
                                        // remove it.
                                        handleFavorite(
                                            isFavor = nearestCashbackItem.isFavor,
                                            showLoginPopup = { onEvent(NearestCashbackEvents.LoginPopup) },
                                            addFavorite = {
                                                onEvent(
                                                    NearestCashbackEvents.OnFavorite(
                                                        nearestCashbackItem.id,
                                                        true
                                                    )
                                                )
                                            },
                                            removeFavorite = {
                                                    onEvent(
                                                        NearestCashbackEvents.OnFavorite(
                                                            nearestCashbackItem.id,
                                                            false
                                                        )
                                                    )
                                            }
                                        )
                                    }
                            )
                        }
                }
                // When mainOffer is null, an empty UiText with the same style is emitted instead,
                // so the column holds the same children in either case.
                nearestCashbackItem.mainOffer?.let {
                    UiText(
                        text = descriptionBasedOnOfferType(it,context),
                        fontSize = 14.sp,
                        maxLines = 2
                    )
                } ?: UiText(
                    text = "",
                    fontSize = 14.sp,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_location_place),
                            contentDescription = "location"
                        )
                        // Builds the text "address - distance km", with the distance first passed
                        // through truncateToOneDecimal and the unit taken from string resources.
                        UiText(
                            text = nearestCashbackItem.taddress + " - " + truncateToOneDecimal(
                                nearestCashbackItem.distance
                            ) + " " + stringResource(
                                R.string.km
                            ),
                            color = Color(0xFF9B9B9B),
                            fontSize = 10.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            maxLines = 1
                        )
                    }
                    // The wallet link is shown only when the place's user is an exclusive partner,
                    // and it sends NavigateToWallet instead of opening the place.
                    if (nearestCashbackItem.user.isExclusivePartner){
                        UiText(
                            text = stringResource(R.string.replace_your_balance) + " >",
                            fontSize = 12.sp,
                            modifier = Modifier.clickable {
                                onEvent(NearestCashbackEvents.NavigateToWallet)
                            },
                            color = Color(0xFF0E4167),
                            maxLines = 1
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same reviewsAverage value feeds both the numeric label and the star bar. The
            // count in brackets is the size of placesReview.
            UiText(
                text = truncateToOneDecimal(nearestCashbackItem.reviewsAverage).toString(),
                fontSize = 10.sp
            )
            StarRatingBar(
                rating = nearestCashbackItem.reviewsAverage.toFloat(),
                starSize = 10.dp
            )
            UiText(
                text = "(" + nearestCashbackItem.placesReview.size + ")",
                color = Color(0xFF9B9B9B),
                fontSize = 10.sp,
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Closes the entry with a divider, so consecutive items in the list are visually
        // separated.
        HorizontalDivider()

    }
}
/**
 * Turns a heart tap into exactly one callback. Guests get the login popup and no favorite event is
 * sent for them.
 */
private fun handleFavorite(
    isFavor: Boolean?,
    showLoginPopup: () -> Unit,
    addFavorite: () -> Unit,
    removeFavorite: () -> Unit
) {
    // The guest check reads the global DeskCacheConstants.USER_TYPE at tap time and compares it to
    // the guest enum's toString() while ignoring case, so "Guest" and "guest" both match.
    if (DeskCacheConstants.USER_TYPE.equals(DeskCacheConstants.UserType.guest.toString(), ignoreCase = true)) {
        showLoginPopup()
    } else when (isFavor) {
        // Only true counts as already favored. Both false and a null isFavor fall through to
        // addFavorite.
        true -> removeFavorite()
        else -> addFavorite()
    }
}
