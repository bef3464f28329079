/*
 * Draws one partner row in the all-partners list and holds no state of its own. Every user action
 * goes back to the caller through onEvent as a PartnersEvents value. A tap anywhere on the row
 * asks to open the place by its id. The heart icon goes through handleFavorite, which sends either
 * a login prompt or an add or remove favourite event. While isLoading is true, a spinner takes the
 * heart's place, so no second toggle can be sent until the caller sets it back to false.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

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
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersExclusivePartner
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.truncateToOneDecimal

/**
 * Takes the partner model, a single event sink and a loading flag. Nothing is remembered between
 * recompositions, so the caller must pass an updated model (for example a new isFavor) for the row
 * to change.
 */
@Composable
fun AllPartnersPlaceItem(
    partnerPlaceItem: AllPartnersExclusivePartner,
    onEvent: (PartnersEvents) -> Unit,
    isLoading: Boolean = false // Pass true to show the loading indicator
) {
    // The context is read once in composable scope and later passed to
    // descriptionBasedOnOfferType, which takes a Context argument.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clickable {
                // This outer clickable covers the whole row. The heart and the wallet link have
                // their own clickable modifiers, and in Compose the inner one handles its tap, so
                // those taps do not also open the place.
                onEvent(
                    PartnersEvents.NavigateToPlace(
                        partnerPlaceItem.id
                    )
                )
            },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // The placeholder and error painters are both the app logo, so a slow or failed logo
            // load still fills the 80dp square. FillBounds stretches the image to that square
            // without keeping its aspect ratio.
            AsyncImage(
                model = partnerPlaceItem.logo,
                contentDescription = "place",
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .border(
                        width = 0.5.dp,
                        color = Color(0xFFE8E8E8),
                        shape = RoundedCornerShape(5.dp)
                    ),
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.FillBounds
            )
            // weight(1f) gives this column all the width left after the 80dp logo and its 8dp
            // start padding.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp)
            ) {
                // SpaceBetween keeps the name and cashback group at the start and the heart or
                // spinner at the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        UiText(
                            text = partnerPlaceItem.merchantName,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(
                                Font(
                                    R.font.bahij_plain,
                                )
                            ),
                            maxLines = 1
                        )
                        // The cashback label is drawn only when cashbackOffer is non-null. A
                        // discount of 10 renders as the cash_back_home string followed by " 10%".
                        partnerPlaceItem.cashbackOffer?.let {
                            UiText(
                                text = "${stringResource(id = R.string.cash_back_home)} ${it.discount}%",
                                fontSize = 14.sp,
                                color = Color(0xFFF7BD01),
                                maxLines = 1
                            )
                        }
                    }
                    // The spinner has the same 20dp size as the heart, so switching between them
                    // does not shift the title row.
                    if (isLoading) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = secondary
                        )
                    } else {
                        // isFavor chooses only the drawable here. The same value is read again at
                        // click time to decide which event to send.
                        Image(
                            painter = painterResource(
                                id = if (partnerPlaceItem.isFavor) {
                                    R.drawable.baseline_favorite
                                } else {
                                    R.drawable.ic_heart_favorite_place
                                }
                            ),
                            contentDescription = "favorite",
                            modifier = Modifier
                                .size(20.dp)
                                .clickable {
                                    // A true isFavor sends OnFavorite(id, false) and a false one
                                    // sends OnFavorite(id, true). A guest gets LoginPopup whatever
                                    // the value is.
                                    handleFavorite(
                                        partnerPlaceItem.isFavor,
                                        showLoginPopup = { onEvent(PartnersEvents.LoginPopup) },
                                        addFavorite = {
                                            onEvent(PartnersEvents.OnFavorite(partnerPlaceItem.id, true))
                                        },
                                        removeFavorite = {
                                            onEvent(PartnersEvents.OnFavorite(partnerPlaceItem.id, false))
                                        }
                                    )
                                }
                        )
                    }
                }
                // The offer text comes from descriptionBasedOnOfferType only when mainOffer is
                // non-null, and is capped at two lines.
                if (partnerPlaceItem.mainOffer != null) {
                    UiText(
                        text = descriptionBasedOnOfferType(partnerPlaceItem.mainOffer, context),
                        fontSize = 14.sp,
                        maxLines = 2,
                    )
                } else {
                    UiText(
                        text = "",
                        fontSize = 14.sp,
                        maxLines = 2,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // weight(1f) plus end padding lets the wallet link keep its natural width,
                    // while the address takes the rest and is cut to one line.
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier.weight(1f).padding(end = 8.dp),
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_location_place),
                            contentDescription = "location"
                        )
                        // The label reads "<taddress> - <distance> <km string>". The distance is
                        // passed through truncateToOneDecimal before it is shown.
                        UiText(
                            text = "${partnerPlaceItem.taddress} - ${truncateToOneDecimal(partnerPlaceItem.distance)} ${
                                stringResource(
                                    R.string.km
                                )
                            }",
                            fontSize = 10.sp,
                            color = Color(0xFF9B9B9B),
                            fontFamily = FontFamily(
                                Font(
                                    R.font.bahij_plain
                                )
                            ),
                            maxLines = 1
                        )
                    }
                    // user is read with a plain let and not ?.let, so it must be non-nullable here
                    // for it.isExclusivePartner to compile. The let only scopes the value.
                    partnerPlaceItem.user.let {
                        if (it.isExclusivePartner) {
                            UiText(
                                modifier = Modifier.clickable {
                                    // This link has its own clickable, so a tap on it sends
                                    // NavigateToWallet instead of the row's NavigateToPlace.
                                    onEvent(PartnersEvents.NavigateToWallet)
                                },
                                text = "${
                                    stringResource(R.string.replace_your_balance)
                                } >",
                                fontSize = 12.sp,
                                color = Color(0xFF0E4167),
                                maxLines = 1
                            )
                        }
                    }
                }
            }
        }
        // The rating row is a direct child of the outer column, so it sits under both the logo and
        // the text with its own 16dp horizontal padding.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        ) {
            // The number shown is the truncated average, while StarRatingBar gets the full
            // reviewsAverage as a Float. The two can therefore differ slightly.
            UiText(
                text = truncateToOneDecimal(partnerPlaceItem.reviewsAverage).toString(),
                fontSize = 10.sp,
            )
            StarRatingBar(
                rating = partnerPlaceItem.reviewsAverage.toFloat(),
                starSize = 10.dp
            )
            // The count is the size of the placesReview list, so three reviews render as "(3)".
            UiText(
                text = "(" + partnerPlaceItem.placesReview.size.toString() + ")",
                fontSize = 10.sp,
                color = Color(0xFF9B9B9B)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The divider closes each row, so consecutive items in a list are separated.
        HorizontalDivider()
    }
}

// Guests are asked to log in; otherwise the favourite state is toggled.
private fun handleFavorite(
    isFavor: Boolean?,
    showLoginPopup: () -> Unit,
    addFavorite: () -> Unit,
    removeFavorite: () -> Unit
) {
    // The guest check reads the shared DeskCacheConstants.USER_TYPE when the tap happens, not when
    // the row is composed. It is compared case-insensitively with the name of the guest enum
    // constant.
    if (DeskCacheConstants.USER_TYPE.equals(DeskCacheConstants.UserType.guest.toString(), ignoreCase = true)) {
        showLoginPopup()
    } else if (isFavor == true) {
        // Only an explicit true removes. A null or false isFavor falls through to addFavorite.
        removeFavorite()
    } else {
        addFavorite()
    }
}
