/*
 * Renders the offer at a given index of an untyped list through OffersAndSales, together with the
 * shared expand flags and the total offer count.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dorverel.domain.model.offer.OfferModel

class ItemsIndexedContentOne(
    private val items: List<Any>,
    private val isOffersExpanded: MutableState<Boolean>,
    private val isOffersBigger3: MutableState<Boolean>,
    private val uiState: EmployeeBranchStatisticsUiState
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Every element reached here must be an OfferModel, or the cast throws ClassCastException.
        // An index outside items throws IndexOutOfBoundsException.
        val items = items[index] as OfferModel
        // The count comes from uiState.placeOffers and not from items, so it can differ from
        // items.size.
        OffersAndSales(
            isOffersExpanded = isOffersExpanded,
            isOffersBigger3 = isOffersBigger3,
            index = index,
            offers = items,
            placeOffersSize = uiState.placeOffers.size,
        )

    }

}
