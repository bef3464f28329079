/*
 * Renders the footer under the comments list of the branch statistics screen by passing the
 * comment count, the "comments" tag and the caller's expand flags to BottomSection.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Both flags are the caller's own MutableState holders, so any change made to them is seen outside
 * this class.
 */
internal class CommentsBottomItem(
    private val isCommentsBigger3: MutableState<Boolean>,
    private val isCommentsExpanded: MutableState<Boolean>,
    private val uiState: BranchStatisticsUiState,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val navToAllOffersReplacementsScreen: () -> Unit,
    private val navToAllPlaceOffersScreen: () -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only the count is passed, so with five entries in placeComments, list is 5.
        BottomSection(
            isShowExpand = isCommentsBigger3,
            isExpanded = isCommentsExpanded,
            type = "comments",
            list = uiState.placeComments.size,
            navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
            navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
            navToAllPlaceOffersScreen = navToAllPlaceOffersScreen
        )
    }
}
