/*
 * Renders one entry of a discount-places list in Compose, showing a place's logo, name, optional
 * cashback, main offer text, address with distance, rating and review count. No state is changed
 * here: each tap becomes a MoreOffersEvent passed to onEvent, so the caller decides about
 * navigation, login prompts and favorite updates. The heart icon goes through handleFavorite,
 * which reads the cached user type before choosing between a login popup and an add or remove
 * event. While isLoading is true the heart is replaced by a spinner, so no favorite event can be
 * sent from this item.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.see_more_offers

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
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsPlace
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.Secondary
import com.dorverel.util.truncateToOneDecimal

/**
 * Draws one place entry; isLoading defaults to false, so callers that do not track a pending
 * favorite request always get the clickable heart.
 */
@Composable
fun DiscountsPlaceItem(
    allDiscountsPlace: AllDiscountsPlace,
    onEvent: (MoreOffersEvent) -> Unit,
    isLoading: Boolean = false,
) {
    val context = LocalContext.current
    // Created without remember, so a new FontFamily is built on each recomposition; it is applied
    // only to the merchant name and the address line.
    val bahij = FontFamily(
        Font(
            R.font.bahij_plain,
        )
    )
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 8.dp)
        .clickable {
            onEvent(MoreOffersEvent.PlaceNavigation(allDiscountsPlace.id))
        }, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Coil shows the app logo both while the image loads and when it fails, including a
            // missing logo; FillBounds stretches the picture to the 80dp square, ignoring its
            // aspect ratio.
            AsyncImage(
                model = allDiscountsPlace.logo,
                contentDescription = "place",
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .border(0.5.dp, Color(0xFFE8E8E8), RoundedCornerShape(5.dp)),
                placeholder = painterResource(R.drawable.app_logo),
                error = painterResource(R.drawable.app_logo),
                contentScale = ContentScale.FillBounds
            )
            // weight(1f) gives this column all width left after the 80dp logo, so long names are
            // cut by maxLines instead of pushing the heart off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        UiText(
                            allDiscountsPlace.merchantName,
                            fontSize = 14.sp,
                            fontFamily = bahij,
                            maxLines = 1
                        )
                        // The explicit null check is needed because for a null offer it?.discount
                        // is null, which is not equal to 0 and would otherwise pass; for a
                        // discount of 15 the label reads the cash_back_home string, a space, then
                        // 15%.
                        allDiscountsPlace.cashbackOffer.let {
                            if (allDiscountsPlace.cashbackOffer != null && it?.discount != 0)
                                UiText(
                                    stringResource(R.string.cash_back_home) + " " + allDiscountsPlace.cashbackOffer.discount + "%",
                                    color = Color(0xFFF7BD01),
                                    fontSize = 14.sp,
                                    maxLines = 1
                                )
                        }
                    }
                    // The spinner keeps the same 20dp size as the heart, so the row does not shift
                    // while a favorite request runs.
                    if (isLoading) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Secondary)
                    } else {
                        // The filled heart is shown when isFavor is true, the outline otherwise;
                        // the same flag is passed on so a tap removes a current favorite and adds
                        // a missing one.
                        Image(painter = painterResource(id = if (allDiscountsPlace.isFavor) R.drawable.baseline_favorite else R.drawable.ic_heart_favorite_place),
                            contentDescription = "favorite",
                            modifier = Modifier
                                .size(20.dp)
                                .clickable {
                                    handleFavorite(
                                        allDiscountsPlace.isFavor,
                                        showLoginPopup = {
                                            onEvent(MoreOffersEvent.LoginPopup)
                                        },
                                        addFavorite = {
                                            onEvent(
                                                MoreOffersEvent.Favorite(
                                                    placeId = allDiscountsPlace.id, isAddFavorite = true
                                                )
                                            )
                                        },
                                        removeFavorite = {
                                            onEvent(
                                                MoreOffersEvent.Favorite(
                                                    placeId = allDiscountsPlace.id,
                                                    isAddFavorite = false
                                                )
                                            )
                                        })
                                })
                    }


                }
                // The offer text is built from mainOffer with the Android context, which the
                // helper receives for its own use, and is capped at two lines.
                UiText(
                    descriptionBasedOnOfferType(
                        allDiscountsPlace.mainOffer, context
                    ),
                    fontSize = 14.sp,
                    maxLines = 2
                )

                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = Modifier.weight(1f).padding(end = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_location_place),
                            contentDescription = "location",
                        )
                        // Concatenates address, a dash, the truncated distance and the km string;
                        // the result is limited to one line, so long addresses are clipped.
                        UiText(
                            allDiscountsPlace.taddress + " - " + truncateToOneDecimal(allDiscountsPlace.distance) + " " + stringResource(
                                R.string.km
                            ), color = Color(0xFF9B9B9B), fontSize = 10.sp, fontFamily = bahij, maxLines = 1
                        )
                    }
                    // The balance link appears only when the place's user is an exclusive partner;
                    // otherwise the address row has the full width.
                    if(allDiscountsPlace.user.isExclusivePartner)
                    UiText(
                        stringResource(id = R.string.replace_your_balance) + " >",
                        modifier = Modifier.clickable {
                            // Sends WalletNavigation with no place data attached, so the target
                            // screen does not know which place was tapped.
                            onEvent(MoreOffersEvent.WalletNavigation)
                        },
                        color = Color(0xFF0E4167), fontSize = 12.sp, maxLines = 1
                    )
                }
            }
        }
        // The review count shown is the size of the placesReview list, not a separate counter, so
        // it matches only the reviews actually loaded with the place.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            UiText(
                truncateToOneDecimal(allDiscountsPlace.reviewsAverage).toString(), fontSize = 10.sp
            )
            // reviewsAverage is converted to Float for the star bar, while the number beside it
            // uses the truncated value.
            StarRatingBar(
                rating = allDiscountsPlace.reviewsAverage.toFloat(), starSize = 10.dp
            )
            UiText(
                "(" + allDiscountsPlace.placesReview.size + ")",
                color = Color(0xFF9B9B9B),
                fontSize = 10.sp
            )

        }

        // The spacer and divider close each entry, separating it from the next one in the list.
        Spacer(modifier = Modifier.height(8.dp))
        HorizontalDivider()

    }
}


// Guests are asked to log in; otherwise the favorite state is toggled.
private fun handleFavorite(
    isFavor: Boolean?,
    showLoginPopup: () -> Unit,
    addFavorite: () -> Unit,
    removeFavorite: () -> Unit
) {
    // The cached user type is compared to the guest enum name with ignoreCase set to true, so
    // values such as GUEST or Guest also count as a guest.
    if (DeskCacheConstants.USER_TYPE.equals(
            DeskCacheConstants.UserType.guest.toString(), true
        )
    ) {
        // Guests never produce a Favorite event; only the login popup event is sent.
        showLoginPopup()
    } else {
        // A null isFavor is treated like false, so a place with an unknown state gets an add
        // request.
        if (isFavor == true) {
            removeFavorite()
        } else {
            addFavorite()
        }
    }
}
