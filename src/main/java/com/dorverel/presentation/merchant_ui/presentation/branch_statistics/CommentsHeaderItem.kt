/*
 * Draws the sort header for the comments section, taking the current filter from uiState and
 * forwarding the new-first and old-first clicks to the caller unchanged.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorverel.presentation.compose.ui.shared.CommentsHeader

internal class CommentsHeaderItem(
    private val uiState: BranchStatisticsUiState,
    private val onClickFilterByNew: () -> Unit,
    private val onClickFilterByOld: () -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only isFilterByNewState is read from uiState here.
        CommentsHeader(
            isFilterByNewState = uiState.isFilterByNewState,
            onClickFilterByNew = onClickFilterByNew,
            onClickFilterByOld = onClickFilterByOld
        )
    }
}
