/*
 * Supplies the offers footer as a lazy-list item, forwarding to BottomSection with the "offers"
 * tag and the count of valid offers, in the same way as the branches footer.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.dorverel.domain.model.user.place_details.ValidOffersItem

private class OffersBottomSection(
    private val isOffersExpanded: MutableState<Boolean>,
    private val delegate: PlaceDetailsScreenDelegate,
    private val validOffers: List<ValidOffersItem>
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Only the size of the list is passed, so an empty offers list reaches BottomSection as
        // items = 0.
        BottomSection(
            isExpanded = isOffersExpanded,
            tag = "offers",
            delegate = delegate,
            items = validOffers.size
        )
    }
}
