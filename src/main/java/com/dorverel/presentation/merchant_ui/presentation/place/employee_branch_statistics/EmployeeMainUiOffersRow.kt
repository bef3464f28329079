/*
 * Lays out the place's offers as a full-width white horizontal row inside one lazy-list item, with
 * one filter button per offer; each button gets its own position and the index selected in
 * uiState, and clicks go straight to the callback given at construction.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.presentation.compose.ui.shared.OfferReplacementsFilterButtons

internal class EmployeeMainUiOffersRow(
    private val uiState: EmployeeBranchStatisticsUiState,
    private val onClickOffer: (Long, Int) -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // 2.2) Offers
        with(item) {

            // Offers:
            LazyRow(modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)) {

                // itemsIndexed counts positions from 0, so with three offers the buttons get 0, 1
                // and 2 while all share one indexToSelect; the button, not this code, picks the
                // Long and Int values it sends to onClickOffer.
                itemsIndexed(items = uiState.placeOffers) { index: Int, placeOffer: OfferModel ->

                    // == 2.2.1) Offer Item:
                    OfferReplacementsFilterButtons(
                        offer = placeOffer,
                        indexInList = index,
                        indexToSelect = uiState.indexOfOfferReplacements,
                        onClick = onClickOffer
                    )
                }
            }
        }
    }
}
