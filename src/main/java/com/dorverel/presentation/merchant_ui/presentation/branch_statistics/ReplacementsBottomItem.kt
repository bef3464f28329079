/*
 * Renders the footer under the replacements list of the branch statistics screen by passing the
 * replacement count, the "replacements" tag and the caller's expand flags to BottomSection.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Both flags are the caller's own MutableState holders, so any change made to them is seen outside
 * this class.
 */
internal class ReplacementsBottomItem(
    private val isReplacementBigger3: MutableState<Boolean>,
    private val isReplacementExpanded: MutableState<Boolean>,
    private val uiState: BranchStatisticsUiState,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val navToAllOffersReplacementsScreen: () -> Unit,
    private val navToAllPlaceOffersScreen: () -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only the count is passed, so with no entries in replacements, list is 0.
        BottomSection(
            isShowExpand = isReplacementBigger3,
            isExpanded = isReplacementExpanded,
            type = "replacements",
            list = uiState.replacements.size,
            navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
            navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
            navToAllPlaceOffersScreen = navToAllPlaceOffersScreen
        )
    }
}
