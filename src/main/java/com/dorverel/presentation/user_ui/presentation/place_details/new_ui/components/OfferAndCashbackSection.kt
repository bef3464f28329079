/*
 * Builds the offers-and-cashback part of a place details list inside a lazy list, choosing how
 * many valid offers to show and which toggle button to add from the offer count and
 * state.expandOffers. offerAndCashbackSection decides the slice and the button, and
 * OfferAndCashbackItem draws each offer as a clickable, animated card that reports OnClickOffer
 * with that offer's id. Each toggle button gets its click handler from an action helper built from
 * the same onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.R
import com.dorverel.domain.model.user.place_details.ValidOffersItem
import com.dorverel.presentation.compose.ui.shared.OfferLabelContainer
import com.dorverel.presentation.compose.ui.theme.cardBackground
import com.dorverel.presentation.compose.ui.theme.yellow
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.PlaceDetailsState
import com.dorverel.presentation.user_ui.presentation.place_details.new_ui.UserPlaceDetailsEvent

/**
 * Four cases: up to 3 offers shows all with no button; more than 3 and collapsed shows 3 plus a
 * down arrow; expanded with 4 to 6 shows all plus an up arrow; expanded with more than 6 shows 6
 * plus an up arrow. For example, 8 offers expanded gives 6 rows and a button using the next-screen
 * action.
 */
fun LazyListScope.offerAndCashbackSection(
    state: PlaceDetailsState,
    onEvent: (UserPlaceDetailsEvent) -> Unit
) {
    // Exactly 3 offers is not above the limit, so it takes the else branch and gets no toggle
    // button.
    if (state.placeDetails.place.validOffers.size > 3) {
        if (state.expandOffers) {
            if (state.placeDetails.place.validOffers.size > 6) {
                // With 10 offers, only the first 6 become rows here; the other 4 are not rendered
                // in this list.
                items(state.placeDetails.place.validOffers.take(6)) { offer ->
                    OfferAndCashbackItem(offer, onEvent)
                }
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        IconButton(onClick = OfferAndCashbackExpandToNextScreenAction(onEvent)) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_up),
                                contentDescription = null,
                                tint = cardBackground
                            )
                        }
                    }
                }
            } else {
                // The expanded count is between 4 and 6, so every offer fits without trimming.
                items(state.placeDetails.place.validOffers) { offer ->
                    OfferAndCashbackItem(offer, onEvent)
                }
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        IconButton(onClick = OfferAndCashbackExpandOffersAction6(onEvent)) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_arrow_up),
                                contentDescription = null,
                                tint = cardBackground
                            )
                        }
                    }
                }
            }
        } else {
            // The collapsed state always shows the first 3, even though more than 3 exist.
            items(state.placeDetails.place.validOffers.take(3)) { offer ->
                OfferAndCashbackItem(offer, onEvent)
            }
            item {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    IconButton(onClick = OfferAndCashbackExpandOffersAction4(onEvent)) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_down),
                            contentDescription = null,
                            tint = cardBackground
                        )
                    }
                }
            }
        }
    } else {
        // An empty offer list adds no items at all.
        items(state.placeDetails.place.validOffers) { offer ->
            OfferAndCashbackItem(offer, onEvent)
        }
    }
}

/**
 * The section passes an onEvent typed for every UserPlaceDetailsEvent, which Kotlin accepts here
 * because function types are contravariant in their parameter.
 */
@Composable
fun LazyItemScope.OfferAndCashbackItem(
    offer: ValidOffersItem,
    onEvent: (UserPlaceDetailsEvent.OnClickOffer) -> Unit,
) {
    // Read once per composition and handed to the constraint content below.
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .padding(vertical = 4.dp)
            .clickable {
                // Only the offer id is sent; the click does not carry the rest of the offer.
                onEvent(
                    UserPlaceDetailsEvent.OnClickOffer(
                        offerId = offer.id
                    )
                )
            }.animateItem(),
        contentAlignment = Alignment.TopStart
    ) {
        // Offer type 3 (cashback) gets the stronger main-offer tint.
        OfferLabelContainer(isMainOffer = offer.offerType == 3
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // The remembered state uses neverEqualPolicy, so each write counts as a change
                // even though the value is always Unit. It is passed with the ConstraintLayout
                // scope, an empty lambda, the offer and the context. The returned composable is
                // then called at once.
                OfferAndCashbackConstraintContent(remember { mutableStateOf(Unit, neverEqualPolicy()) }, this, {}, offer, context)()
            }
        }
    }
}
