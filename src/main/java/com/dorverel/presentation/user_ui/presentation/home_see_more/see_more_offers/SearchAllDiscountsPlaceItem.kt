/*
 * Renders one search-result row for a discounted place. It shows the logo, the merchant name, an
 * optional cash-back label, a favorite heart or spinner, the main offer text, the address with
 * distance, an optional wallet link, and a rating line. The composable keeps no state of its own:
 * the parent supplies the place model and the isLoading flag and receives every tap as a
 * MoreOffersEvent through onEvent. A heart tap goes through handleFavorite, which picks between
 * the login popup, adding the favorite and removing it.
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import coil.compose.AsyncImage
import com.dorverel.R
import com.dorverel.app.DeskCacheConstants
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchPlace
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.theme.Secondary
import com.dorverel.util.truncateToOneDecimal

/**
 * Draws one place item from allDiscountsSearchPlace. Taps become PlaceNavigation, Favorite,
 * LoginPopup or WalletNavigation events on onEvent, and isLoading swaps the heart for a spinner.
 */
@Composable
fun SearchAllDiscountsPlaceItem(
    allDiscountsSearchPlace: AllDiscountsSearchPlace,
    onEvent: (MoreOffersEvent) -> Unit,
    isLoading: Boolean = false
) {
    // Read during composition because descriptionBasedOnOfferType takes an Android Context instead
    // of using composable resource lookups.
    val context = LocalContext.current

    // The whole item opens the place by id. The heart and the wallet link have their own clickable
    // modifiers, and Compose lets the innermost clickable consume a tap, so tapping them does not
    // also navigate.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clickable {
                onEvent.invoke(MoreOffersEvent.PlaceNavigation(allDiscountsSearchPlace.id))
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Clip and border use the same 5dp rounded shape so the border follows the clipped
            // corners. app_logo is shown while the image loads and when loading fails. FillBounds
            // stretches the logo to exactly 80x80 without keeping its aspect ratio.
            AsyncImage(
                model = allDiscountsSearchPlace.logo,
                contentDescription = "place",
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .border(0.5.dp, Color(0xFFE8E8E8), RoundedCornerShape(5.dp)),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.FillBounds
            )

            // weight(1f) gives this column all the width left after the 80dp logo, so long text
            // cannot push the logo off screen.
            Column(
                modifier = Modifier.weight(1f)
                    .padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // SpaceBetween keeps the name group at the start and the heart or spinner at the
                // far end.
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
                            text = allDiscountsSearchPlace.merchantName,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            maxLines = 1,
                        )
                        // Any non-zero discount shows the label, built as the cash_back_home
                        // string, a space, the number and "%". For example, discount 15 appends "
                        // 15%". A discount of 0 hides the label entirely.
                        if (allDiscountsSearchPlace.discount != 0) {
                            UiText(
                                text = stringResource(R.string.cash_back_home) + " " + allDiscountsSearchPlace.discount + "%",
                                fontSize = 14.sp,
                                color = Color(0xFFF7BD01),
                                maxLines = 1,
                            )

                        }
                    }
                    // The spinner has the same 20dp size as the heart, so the row does not shift.
                    // While isLoading is true there is no heart to tap, so this item cannot emit
                    // another favorite event until the parent clears the flag.
                    if (isLoading) {
                        // Show ProgressIndicator while loading
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = Secondary
                        )
                    } else {
                        // Show the image after loading is done
                        Image(
                            painter = painterResource(
                                id = if (allDiscountsSearchPlace.isFavor)
                                    R.drawable.baseline_favorite
                                else
                                    R.drawable.ic_heart_favorite_place
                            ),
                            contentDescription = "favorite",
                            modifier = Modifier
                                .size(20.dp)
                                .clickable {
                                    // The current isFavor is passed at tap time. Favorite(id,
                                    // true) asks to add and Favorite(id, false) asks to remove; a
                                    // guest user gets LoginPopup instead.
                                    handleFavorite(
                                        isFavor = allDiscountsSearchPlace.isFavor,
                                        showLoginPopup = { onEvent.invoke(MoreOffersEvent.LoginPopup) },
                                        addFavorite = {
                                            onEvent.invoke(
                                                MoreOffersEvent.Favorite(
                                                    allDiscountsSearchPlace.id,
                                                    true
                                                )
                                            )
                                        },
                                        removeFavorite = {
                                            onEvent.invoke(
                                                MoreOffersEvent.Favorite(
                                                    allDiscountsSearchPlace.id,
                                                    false
                                                )
                                            )
                                        }
                                    )
                                }
                        )
                    }

                }
                // The non-null assertion relies on the null check just above. When there is no
                // main offer, an empty UiText with the same style is rendered in its place.
                if (allDiscountsSearchPlace.mainOffer != null) {
                    UiText(
                        text = descriptionBasedOnOfferType(allDiscountsSearchPlace.mainOffer!!, context),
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
                // Gap between the offer text and the address line.
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // In a Row, children without a weight are measured first, so the wallet link
                    // keeps its natural width and the address row takes whatever width is left.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painterResource(id = R.drawable.ic_location_place),
                            contentDescription = "location",
                        )
                        // Built as the address, " - ", truncateToOneDecimal(distance), a space and
                        // the km string, limited to one line.
                        UiText(
                            text = allDiscountsSearchPlace.taddress + " - " + truncateToOneDecimal(
                                allDiscountsSearchPlace.distance
                            ) + " " + stringResource(id = R.string.km),
                            fontSize = 10.sp,
                            color = Color(0xFF9B9B9B),
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            maxLines = 1,
                        )
                    }

                    // Only exclusive partners show the balance link, and tapping it emits
                    // WalletNavigation instead of opening the place.
                    if (allDiscountsSearchPlace.user.isExclusivePartner) {
                        UiText(
                            text = stringResource(R.string.replace_your_balance) + " >",
                            modifier = Modifier.clickable {
                                onEvent.invoke(MoreOffersEvent.WalletNavigation)
                            },
                            fontSize = 12.sp,
                            color = Color(0xFF0E4167),
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        // Rating line sits below the logo row and is indented by the same 16dp as that row.
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same reviewsAverage feeds both the numeric text, through truncateToOneDecimal,
            // and the star bar, converted to Float.
            UiText(
                text = truncateToOneDecimal(allDiscountsSearchPlace.reviewsAverage)
                    .toString(),
                fontSize = 10.sp
            )
            StarRatingBar(
                rating = allDiscountsSearchPlace.reviewsAverage.toFloat(),
                starSize = 10.dp
            )
            // The count in parentheses is the size of the placesReview list carried by the model.
            UiText(
                text = "(" + allDiscountsSearchPlace.placesReview.size + ")",
                fontSize = 10.sp,
                color = Color(0xFF9B9B9B)
            )

        }
        Spacer(modifier = Modifier.height(8.dp))
        // Separates consecutive items in the list.
        HorizontalDivider()
    }
}

/**
 * Chooses which favorite callback to run when the heart is tapped. USER_TYPE is read at tap time,
 * not at composition, so a login that happens after the item was drawn is still seen.
 */
private fun handleFavorite(
    isFavor: Boolean?,
    showLoginPopup: () -> Unit,
    addFavorite: () -> Unit,
    removeFavorite: () -> Unit
) {
    // Branch order matters: the guest check comes first, so a guest always gets the login popup
    // whatever isFavor holds. The guest check compares USER_TYPE with UserType.guest.toString()
    // ignoring case.
    when {
        DeskCacheConstants.USER_TYPE.equals(DeskCacheConstants.UserType.guest.toString(), ignoreCase = true) -> showLoginPopup()
        // Only an explicit true removes the favorite; null and false both fall through to adding
        // it.
        isFavor == true -> removeFavorite()
        else -> addFavorite()
    }
}
