/*
 * Renders one lazy-list item that passes the comments section state to BottomSection. It uses the
 * same call shape as the offers item, but with the comment flags, the label "comments" and the
 * size of placeComments.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class EmployeeMainUiItem8(
    private val isCommentsBigger3: MutableState<Boolean>,
    private val isCommentsExpanded: MutableState<Boolean>,
    private val uiState: EmployeeBranchStatisticsUiState,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val navToAllOffersReplacementsScreen: () -> Unit,
    private val navToAllPlaceOffersScreen: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // Both MutableState flags are passed by reference, so any writes made through them reach
        // the caller's state. The three navigation callbacks are passed through unchanged.
        BottomSection(
            isReviewBigger3 = isCommentsBigger3,
            isCommentsExpanded = isCommentsExpanded,
            "comments",
            placeCommentsSize = uiState.placeComments.size,
            navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
            navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
            navToAllPlaceOffersScreen = navToAllPlaceOffersScreen,
        )
    }

}
