/*
 * Renders one search result for a nearby cashback place as a Compose column: the logo, the
 * merchant name with an optional cashback percentage, a favorite toggle or spinner, the main offer
 * text, the address with distance, an optional wallet link, and a rating row closed by a divider.
 * Every user action goes up through the single onEvent callback as a NearestCashbackEvents value
 * and is not handled here. A favorite tap goes through handleFavorite, which chooses between a
 * login prompt, removal and addition from the cached user type and the item's current isFavor
 * flag.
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
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchCashbackPlacesItem
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.truncateToOneDecimal

@Composable
fun SearchNearestCashbackPlaceItem(searchNearestCashbackItem: SearchCashbackPlacesItem,onEvent: (NearestCashbackEvents) -> Unit, isLoading: Boolean = false) {
    // Read here because descriptionBasedOnOfferType needs a Context, and LocalContext can only be
    // read during composition.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clickable { onEvent(NearestCashbackEvents.NavigateToPlace(searchNearestCashbackItem.id)) }
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // Coil loads the logo asynchronously. app_logo is shown both while it loads and when
            // it fails, so the 80dp slot is never blank. FillBounds stretches the image to the
            // square.
            AsyncImage(
                model = searchNearestCashbackItem.logo,
                contentDescription = "place",
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .border(0.5.dp, Color(0xFFE8E8E8), RoundedCornerShape(5.dp)),
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.FillBounds

            )
            // weight(1f) gives this text column all the width left after the fixed 80dp image and
            // its start padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {


                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        UiText(
                            text = searchNearestCashbackItem.merchantName,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            maxLines = 1
                        )

                        // The cashback label appears only when cashbackOffer is non-null. It is
                        // joined as the cash_back_home string, a space, the discount and "%", so a
                        // discount of 10 reads "<label> 10%".
                        searchNearestCashbackItem.cashbackOffer?.let {
                            UiText(
                                text = stringResource(R.string.cash_back_home)+" "+it.discount+"%",
                                color = Color(0xFFF7BD01),
                                fontSize = 14.sp,
                                maxLines = 1
                            )
                        }
                    }
                    // The spinner uses the same 20dp size as the heart, so swapping them does not
                    // shift the row.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = secondary
                        )
                    } else {
                        // isFavor is nullable. Only an exact true shows the filled heart, and both
                        // null and false show the outline.
                        Image(
                            painter = painterResource(
                                if (searchNearestCashbackItem.isFavor == true)
                                    R.drawable.baseline_favorite
                                else
                                    R.drawable.ic_heart_favorite_place
                            ),
                            contentDescription = "favorite",
                            modifier = Modifier
                                .size(20.dp)
                                .clickable {
                                    // The current isFavor is passed in. The emitted OnFavorite
                                    // carries the wanted new state: true to add and false to
                                    // remove.
                                    handleFavorite(
                                        isFavor = searchNearestCashbackItem.isFavor,
                                        showLoginPopup = {
                                            onEvent(NearestCashbackEvents.LoginPopup)
                                        },
                                        addFavorite = {
                                            onEvent(NearestCashbackEvents.OnFavorite( searchNearestCashbackItem.id, true ))
                                        },
                                        removeFavorite = {
                                            onEvent(NearestCashbackEvents.OnFavorite( searchNearestCashbackItem.id, false ))
                                        }
                                    )
                                }
                        )
                    }
                }
                // With a main offer, its text is built by descriptionBasedOnOfferType from the
                // offer and context. Without one, an empty UiText with the same styling fills this
                // slot.
                if(searchNearestCashbackItem.mainOffer!=null) {

                    UiText(
                        text = descriptionBasedOnOfferType(searchNearestCashbackItem.mainOffer,context),
                        fontSize = 14.sp,
                        maxLines = 2,
                    )
                }else{
                    UiText(
                        text = "",
                        fontSize = 14.sp,
                        maxLines = 2,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) makes the address row give way to the wallet link on the right,
                    // and the end padding keeps a gap between them.
                    Row(
                        modifier = Modifier.weight(1f).padding(end = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painter = painterResource(R.drawable.ic_location_place), contentDescription = "location")
                        // The text is the address, " - ", the distance formatted by
                        // truncateToOneDecimal, a space and the km string, cut to one line.
                        UiText(
                            text = searchNearestCashbackItem.taddress + " - " + truncateToOneDecimal(searchNearestCashbackItem.distance)+" "+stringResource(R.string.km),
                            color = Color(0xFF9B9B9B),
                            fontSize = 10.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            maxLines = 1
                        )
                    }
                    // Only places whose user is an exclusive partner show the wallet link. Its own
                    // clickable emits NavigateToWallet instead of NavigateToPlace.
                    if (searchNearestCashbackItem.user.isExclusivePartner)
                        UiText(
                            text = stringResource(R.string.replace_your_balance)+" >",
                            modifier = Modifier.clickable { onEvent(NearestCashbackEvents.NavigateToWallet) },
                            color = Color(0xFF0E4167),
                            fontSize = 12.sp,
                            maxLines = 1,
                        )
                }
            }
        }

        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically ) {
            // The same reviewsAverage feeds both displays: as a Double through
            // truncateToOneDecimal for the number, and as a Float for the stars.
            UiText(
                text = truncateToOneDecimal( searchNearestCashbackItem.reviewsAverage.toDouble() ).toString(),
                fontSize = 10.sp
            )
            StarRatingBar(rating = searchNearestCashbackItem.reviewsAverage.toFloat(), starSize = 10.dp)
            // The count is the size of the placesReview list in parentheses, so three entries show
            // "(3)".
            UiText(
                text = "(${searchNearestCashbackItem.placesReview.size})",
                color = Color(0xFF9B9B9B),
                fontSize = 10.sp
            )
        }
        // The spacer and divider end every item, which separates rows when items are stacked in a
        // list.
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider()

    }
}

/**
 * Picks exactly one of the three callbacks per tap. The guest check takes priority over the
 * favorite state.
 */
private fun handleFavorite(
    isFavor: Boolean?,
    showLoginPopup: () -> Unit,
    addFavorite: () -> Unit,
    removeFavorite: () -> Unit,
) {
    when {
        // The cached USER_TYPE is compared case-insensitively with the guest enum's name. A guest
        // always gets the login popup, even for a place already marked favorite.
        DeskCacheConstants.USER_TYPE.equals(DeskCacheConstants.UserType.guest.toString(), true) ->
            showLoginPopup()
        // Only an exact true removes. A null isFavor falls to the else branch and is treated as
        // not yet favorited, so it adds.
        isFavor == true -> removeFavorite()
        else -> addFavorite()
    }
}
