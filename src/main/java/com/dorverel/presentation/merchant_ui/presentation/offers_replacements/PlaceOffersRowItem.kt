package com.dorverel.presentation.merchant_ui.presentation.offers_replacements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorverel.presentation.compose.ui.shared.OfferReplacementsFilterButtons

/**
 * Composable function for the offers row item in the list.
 * @param uiState The UI state of the replacements screen.
 * @param onClickOffer Lambda function to handle clicks on offers.
 */
class PlaceOffersRowItem (
    private val uiState: OffersReplacementsUiState,
    private val onClickOffer: (Long, Int) -> Unit,
     ){

    @Composable
    operator fun invoke(scope:LazyItemScope) {
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            ) {
            // One filter button per place offer. Each button gets its own offerIndex plus the shared
            // indexOfOfferReplacements, and both indices go to onClickOffer. An empty placeOffers
            // list renders an empty row.
            items(
                count = uiState.placeOffers.size,
            ) { index ->
                OfferReplacementsFilterButtons(
                    offer = uiState.placeOffers[index],
                    index = index,
                    indexOfOfferReplacements = uiState.indexOfOfferReplacements,
                    onClickOffer = onClickOffer
                )
            }
        }

    }
}
