/*
 * Fills a lazy row with one item for each nearest cashback entry given at construction.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.lazy.LazyListScope
import com.dorverel.data.dtos.user.cashback_home.NearestCashback

internal class NearestCashbackRowContent(private val nearestCashBack: List<NearestCashback>?):(LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // A null list adds nothing, and an empty list adds zero items because count follows the
        // list size.
        nearestCashBack?.let { cashBackList ->
            lazyRow.items(
                count = cashBackList.size,
                key = null,
                contentType = { null }
            ) { index ->
                val cashback = cashBackList[index]
            }
        }
    }
}
