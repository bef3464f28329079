/*
 * Renders one cashback place as a list row. The row shows the logo, the merchant name with an
 * optional cashback percentage, a favorite icon or a spinner, and the offer description. Below
 * these come the address and distance, an optional link to replace the balance, and a rating line,
 * with a divider at the end. Each user action is passed up through onEvent as a CashbackMoreEvent,
 * and nothing is handled locally. A tap on the favorite icon goes through handleFavorite first,
 * which reads the cached user type so that a guest gets a login popup instead of a favorite
 * change.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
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
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackPlace
import com.dorverel.util.descriptionBasedOnOfferType
import com.dorverel.presentation.compose.ui.shared.StarRatingBar
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.secondary
import com.dorverel.util.truncateToOneDecimal

/**
 * Stateless row. Every value comes from cashbackItem and isLoading, so a new item or loading flag
 * from the caller is what makes the row redraw. Taps on the row, the favorite icon and the balance
 * link come back as PlaceNavigation, LoginPopup, Favorite or WalletNavigation events.
 */
@Composable
fun CashbackPlaceItem(
    cashbackItem: CashbackPlace,
    onEvent: (CashbackMoreEvent) -> Unit,
    isLoading: Boolean = false

) {

    // The context is captured during composition because descriptionBasedOnOfferType needs a
    // Context. LocalContext can only be read inside a composable, not from inside a click lambda.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .clickable {
                // A tap anywhere on the row asks for navigation to this place by id. The heart and
                // the balance link carry their own clickable modifiers, which take their taps, so
                // tapping them does not also open the place.
                onEvent(CashbackMoreEvent.PlaceNavigation(cashbackItem.id))
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //IMG and details
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            // Coil loads the logo asynchronously. The app logo is shown while loading and when
            // loading fails, so the 80dp slot is never blank. FillBounds stretches the image to
            // 80x80 and ignores its aspect ratio.
            AsyncImage(
                model = cashbackItem.logo,
                contentDescription = "place",
                modifier = Modifier
                    .size(80.dp)
                    .clip(RoundedCornerShape(5.dp))
                    .border(0.5.dp, Color(0xFFE8E8E8), RoundedCornerShape(5.dp)),
                placeholder = painterResource(id = R.drawable.app_logo),
                error = painterResource(id = R.drawable.app_logo),
                contentScale = ContentScale.FillBounds,

                )
            //details
            Column (
                modifier = Modifier.weight(1F).padding(start = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //title and fav
                Row (
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        UiText(
                            text = cashbackItem.merchantName,
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            maxLines = 1,
                        )
                        // The percentage appears only when cashbackOffer and discount are both
                        // non-null and the discount is not zero. For example, a discount of 15
                        // shows the cash_back_home string followed by "15%".
                        cashbackItem.cashbackOffer?.discount?.let { discount ->
                            if (discount != 0) {
                                UiText(
                                    text = "${stringResource(R.string.cash_back_home)} $discount%",
                                    fontSize = 14.sp,
                                    color = Color(0xFFF7BD01),
                                    maxLines = 1,
                                )
                            }
                        }


                    }
                    // While isLoading is true the heart is replaced by a spinner, so it cannot be
                    // tapped again until the caller passes false.
                    if(isLoading){
                        CircularProgressIndicator(modifier = Modifier.size(20.dp), color= secondary)

                    }else{
                        // Fav Icon

                        Image(
                            painter = painterResource(
                                id = if (cashbackItem.isFavor) {
                                    // A filled heart is shown when the place is already a
                                    // favorite, and an outlined heart otherwise. handleFavorite
                                    // uses the same isFavor value to choose between remove and
                                    // add.
                                    R.drawable.baseline_favorite

                                } else {
                                    R.drawable.ic_heart_favorite_place
                                }
                            ),
                            contentDescription = "favorite",
                            modifier = Modifier.size(20.dp).clickable {
                                // The choice between login, add and remove is made in
                                // handleFavorite. This lambda only maps each outcome to an event,
                                // and both Favorite events carry the place id plus the add/remove
                                // flag.
                                handleFavorite (
                                    isFavor = cashbackItem.isFavor,
                                    showLoginPopup = {
                                        onEvent(CashbackMoreEvent.LoginPopup)
                                    },
                                    addFavorite = {
                                        onEvent(CashbackMoreEvent.Favorite(cashbackItem.id, isAddFavorite = true))
                                    },
                                    removeFavorite = {
                                        onEvent( CashbackMoreEvent.Favorite(cashbackItem.id, isAddFavorite = false))
                                    }

                                )
                            }
                        )
                    }


                }
                //Details Text Below the title
                if (cashbackItem.mainOffer != null) {
                    UiText(
                        text = descriptionBasedOnOfferType(cashbackItem.mainOffer, context),
                        fontSize = 14.sp,
                        maxLines = 2,
                    )

                }else{
                    // When there is no main offer, an empty text is still placed in the
                    // description slot, and the layout below it stays the same.
                    UiText(
                        text = "",
                        fontSize = 14.sp,
                        maxLines = 2,
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                //loc and replace balance btn
                Row(
                    modifier=Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    // weight(1F) gives the address group the width left over after the balance
                    // link. With maxLines = 1, a long address is cut off instead of pushing the
                    // link out of the row.
                    Row (
                        modifier = Modifier
                            .weight(1F)
                            .padding(end = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        //Image Loc
                        Image(
                            painter = painterResource(
                                id = R.drawable.ic_location_place
                            ),
                            contentDescription = "location"
                        )
                        //Actual Loc

                        UiText(
                            text = "${cashbackItem.taddress} - ${truncateToOneDecimal(cashbackItem.distance)} ${stringResource(R.string.km)}",
                            fontSize = 10.sp,
                            color = Color(0xFF9B9B9B),
                            fontFamily = FontFamily(Font(R.font.bahij_plain)),
                            maxLines = 1,
                        )

                    }
                    //Replace btn
                    if (cashbackItem.user.isExclusivePartner) {
                        // The balance link is shown only when the place's user is an exclusive
                        // partner. It sends WalletNavigation, which carries no place id.
                        UiText(
                            text = "${stringResource(R.string.replace_your_balance)} >",
                            fontSize = 12.sp,
                            color = Color(0xFF0E4167),
                            modifier = Modifier.clickable {
                                onEvent(CashbackMoreEvent.WalletNavigation)
                            },
                            maxLines = 1,
                        )
                    }


                }




            }


        }
        // RatingStars
        Row(
            modifier= Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement =  Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ){
            // The label shows the average after truncateToOneDecimal. The star bar below receives
            // the unmodified average converted to Float.
            UiText(text = truncateToOneDecimal(cashbackItem.reviewsAverage).toString(),
                fontSize = 10.sp
            )
            StarRatingBar(rating = cashbackItem.reviewsAverage.toFloat(), starSize = 10.dp)
            // The count in parentheses is the number of entries in placesReview. For example, 12
            // reviews show as "(12)".
            UiText(text = "(${cashbackItem.placesReview.size})",
                color = Color(0xFF9B9B9B),
                fontSize = 10.sp
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        // HorizontalDivider
        HorizontalDivider()
    }

}
/**
 * Picks exactly one of the three callbacks. The guest check comes first, so a guest never adds or
 * removes a favorite, whatever isFavor is. A null isFavor counts as not a favorite and leads to
 * addFavorite.
 */
private fun handleFavorite(
    isFavor: Boolean?,
    showLoginPopup: () -> Unit,
    addFavorite: () -> Unit,
    removeFavorite: () -> Unit
) {
    // The cached USER_TYPE is read when the tap happens, not during composition. It is compared,
    // ignoring case, with the string form of the guest enum value, so a user type that differs
    // only in letter case still counts as a guest.
    if (DeskCacheConstants.USER_TYPE.equals(DeskCacheConstants.UserType.guest.toString(), ignoreCase = true)) {
        showLoginPopup()
    } else if (isFavor == true) {
        // This branch runs only for non-guests whose place is currently a favorite, so a tap on a
        // filled heart removes it.
        removeFavorite()
    } else {
        // Reached for non-guests when isFavor is false or null, so a tap on an outlined heart adds
        // the place.
        addFavorite()
    }
}
