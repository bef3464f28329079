/*
 * Draws one cashback entry as a card in a ConstraintLayout that fills its space. Ten references
 * are created together and handed to separate child composables. Each child gets its own reference
 * plus the ones it is placed against: the image card anchors the name label, rate box, rate text,
 * follower count and info text, and the name text anchors the location icon and location text.
 * Tapping the image runs NavigateToOffersAction with this card's delegate and item.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.dorverel.data.dtos.user.wallet.cashback.Cashback

class CashBackCardContent(
    private val currentItem: Cashback,
    private val delegate: HomeScreenDelegate,
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            val (
                placeNameLabelText,
                placeNameText,
                placeImageCard,
                placeLocationIcon,
                placeLocationText,
                distanceText,
                cashbackRateBox,
                cashbackRateText,
                followerCountText,
                placeInfoText,
            ) = createRefs()

            // Read once so every child uses the same offer; the safe calls below pass null fields
            // on to the children instead of stopping.
            val cashbackOffer = currentItem.cashbackOffer

            PlaceImageCard(
                offerImage = cashbackOffer?.imagesOfPlace?.get(0),
                placeImageCard = placeImageCard,
                onClick = NavigateToOffersAction(delegate, currentItem),
            )
            PlaceNameLabelText(
                placeNameLabelText = placeNameLabelText,
                placeImageCard = placeImageCard,
            )
            PlaceNameText(
                placeNameText = placeNameText,
                placeNameLabelText = placeNameLabelText,
                name = cashbackOffer?.placeName,
            )
            PlaceLocationIcon(
                placeLocationIcon = placeLocationIcon,
                placeNameText = placeNameText,
            )
            PlaceLocationText(
                placeLocationText = placeLocationText,
                placeLocationIcon = placeLocationIcon,
                placeNameText = placeNameText,
                location = cashbackOffer?.location,
            )
            DistanceText(
                distanceText = distanceText,
                placeLocationText = placeLocationText,
                distance = "0.5 km",
            )
            // The rate box gets the image card twice, as a plain reference and inside
            // PlaceImageCardConstraints, which places the box under the card and against the
            // parent's end edge.
            CashbackRateBox(
                cashbackRateBox = cashbackRateBox,
                placeImageCard = placeImageCard,
                rateBoxConstraints = PlaceImageCardConstraints(placeImageCard),
            )
            CashbackRateText(
                cashbackRateBox = cashbackRateBox,
                placeImageCard = placeImageCard,
            )
            FollowerCountText(
                followerCountText = followerCountText,
                placeImageCard = placeImageCard,
                followerCount = cashbackOffer?.follows?.toInt().toString(),
            )
            // The whole offer is passed with !!, so drawing this card requires a non-null
            // cashbackOffer.
            PlaceInfoToImageCardText(
                placeInfoText = placeInfoText,
                placeImageCard = placeImageCard,
                cashbackOffer = cashbackOffer!!,
            )
        }
    }
}
