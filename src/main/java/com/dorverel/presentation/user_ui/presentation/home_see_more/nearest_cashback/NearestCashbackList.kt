/*
 * Fills a lazy list with paged nearest-cashback places, handing each loaded place to
 * NearestCashbackPlaceItem with the view model's onEvent as its event callback.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackPlace

private class NearestCashbackList(
    private val cashBackPaginated: LazyPagingItems<NearestCashbackPlace>,
    private val cashbackVM: NearestCashbackVM
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Reading cashBackPaginated[i] is what lets Paging load further pages; a slot whose item
        // is still null renders nothing.
        when (cashBackPaginated.itemCount) {
            // Single row shown while there are no places
            0 -> lazyColumn.item { }
            else -> lazyColumn.items(cashBackPaginated.itemCount) { i ->
                cashBackPaginated[i]?.let { cbPlace ->
                    NearestCashbackPlaceItem(
                        nearestCashbackItem = cbPlace,
                        onEvent = cashbackVM::onEvent
                    )
                }
            }
        }
    }
}
