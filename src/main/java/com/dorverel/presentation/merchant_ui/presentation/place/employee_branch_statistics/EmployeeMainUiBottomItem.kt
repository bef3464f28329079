/*
 * Renders the replacements footer as one lazy-list item by handing BottomSection the two shared
 * expansion flags, the label "replacements", the current replacement count and three navigation
 * callbacks; the owner builds an instance with these and then calls it with a LazyItemScope.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class EmployeeMainUiBottomItem(
    private val isReplacementBigger3: MutableState<Boolean>,
    private val isReplacementExpanded: MutableState<Boolean>,
    private val uiState: EmployeeBranchStatisticsUiState,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val navToAllOffersReplacementsScreen: () -> Unit,
    private val navToAllPlaceOffersScreen: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // == Footer To Show More or Hide Replacements
        with(receiver = item) {

            // The count is read from uiState on each call, so with five replacements BottomSection
            // gets 5; the flags are passed as MutableState objects, not values, so the callee and
            // their owner share one state.
            BottomSection(
                isReplacementBigger3 = isReplacementBigger3,
                isReplacementExpanded = isReplacementExpanded,
                "replacements",
                uiState.replacements.size,
                navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
                navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
                navToAllPlaceOffersScreen = navToAllPlaceOffersScreen
            )
        }
    }
}
