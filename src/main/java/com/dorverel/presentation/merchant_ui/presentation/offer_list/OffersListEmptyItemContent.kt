/*
 * Lazy-list item that fills its space with the shared Empty placeholder, telling it whether the
 * paged offers list currently holds no items.
 */
package com.dorverel.presentation.merchant_ui.presentation.offer_list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.presentation.compose.ui.shared.Empty

internal class OffersListEmptyItemContent(
    private val items: LazyPagingItems<OfferModel>
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // The item count is never negative, so itemCount < 1 is true only when it is 0.
        Empty(
            modifier = Modifier.fillMaxSize(),
            state = items.itemCount < 1
        )
    }
}
