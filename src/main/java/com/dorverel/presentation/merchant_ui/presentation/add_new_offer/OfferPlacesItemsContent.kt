/*
 * Renders one lazy-list row per entry in uiState.myPlaces and reports taps through onPlaceClick by
 * place id.
 */
package com.dorverel.presentation.merchant_ui.presentation.add_new_offer

import androidx.compose.foundation.lazy.LazyListScope

internal class OfferPlacesItemsContent(
    private val uiState: OfferFromUiState,
    private val onPlaceClick: (placeId: Long) -> Unit,
) : Function1<LazyListScope, Unit> {
    /**
     * itemContent receives each row index from 0 to myPlaces.size - 1.
     */
    override fun invoke(it: LazyListScope) = it.items(
        count = uiState.myPlaces.size,
        itemContent = offerPlacesItemContent(uiState, onPlaceClick)
    )
}
