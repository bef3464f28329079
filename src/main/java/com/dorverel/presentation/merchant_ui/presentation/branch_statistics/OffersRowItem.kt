/*
 * Lays out the branch's offers as a full-width horizontal strip on a white background, whose items
 * come from an OffersRowContent built from the same state and click callback.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * onClickOffer is never called here; it is only handed on to OffersRowContent.
 */
internal class OffersRowItem(
    private val uiState: BranchStatisticsUiState,
    private val onClickOffer: (Long, Int) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White),
            content = OffersRowContent(
                uiState = uiState,
                onClickOffer = onClickOffer
            )
        )
    }
}
