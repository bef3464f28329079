/*
 * Composes, inside one lazy-list item, a full-size white horizontal LazyRow with one filter button
 * per offer in the UI state. Each button receives its offer, its position and the state's
 * indexOfOfferReplacements, and reports taps through onClickOffer.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_offers_replacements

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorverel.presentation.compose.ui.shared.OfferReplacementsFilterButtons
import com.dorverel.presentation.merchant_ui.presentation.offers_replacements.OffersReplacementsUiState

internal class AllPlaceOffersLazyRowContent(
    private val uiState: OffersReplacementsUiState,
    private val onClickOffer: (Long, Int) -> Unit,
) :
    Function1<LazyItemScope, Unit> {

    @Suppress("ComposableLambdaParameterNaming")
    @Composable
    override fun invoke(scope: LazyItemScope) {
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
        ) {
            // The count and the per-button lookups use this one captured list, so they always
            // agree.
            val placeOffers = uiState.placeOffers
            // No keys are given, so buttons are tracked by position, and the content-type lambda
            // returns null for every index, so all buttons share one type.
            items(
                count = placeOffers.size,
                key = null,
                contentType = AllPlaceOffersContentTypeLambda(placeOffers),
            ) { index ->

                OfferReplacementsFilterButtons(
                    offer = placeOffers[index],
                    index = index,
                    uiState.indexOfOfferReplacements,
                    onClickOffer = onClickOffer,
                )
            }

        }
    }
}
