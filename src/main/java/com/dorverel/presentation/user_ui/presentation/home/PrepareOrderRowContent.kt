/*
 * Fills a lazy row with one item for each order in the UI state.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.foundation.lazy.LazyListScope

internal class PrepareOrderRowContent(private val uiState: HomeScreenUiState):(LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // The list is read once per row build, so every item indexes the same list that set the
        // count.
        val prepareOrder = uiState.prepareOrder
        // Null keys make each item's identity its position.
        lazyRow.items(
            count = prepareOrder.size,
            key = null,
            contentType = { null }
        ) { index ->
            val order = prepareOrder[index]
        }
    }
}
