/*
 * Renders one lazy-list item holding the comment filter header, driven by
 * uiState.isFilterByNewState.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.dorverel.presentation.compose.ui.shared.CommentsHeader

private class EmployeeMainUiItem5(
    private val uiState: EmployeeBranchStatisticsUiState,
    private val onClickFilterByNew: () -> Unit,
    private val onClickFilterByOld: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Only the filter flag is read from uiState, and both click callbacks are passed through
        // untouched, so the caller decides how filtering changes.
        CommentsHeader(
            filterByNewState = uiState.isFilterByNewState,
            clickNew = onClickFilterByNew,
            clickOld = onClickFilterByOld
        )

    }
}
