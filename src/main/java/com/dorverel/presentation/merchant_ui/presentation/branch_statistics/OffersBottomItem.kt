/*
 * Renders the footer under the offers row of the branch statistics screen by passing the offer
 * count, the "offers" tag and the caller's expand flags to BottomSection.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Both flags are the caller's own MutableState holders, so any change made to them is seen outside
 * this class.
 */
internal class OffersBottomItem(
    private val isOffersBigger3: MutableState<Boolean>,
    private val isOffersExpanded: MutableState<Boolean>,
    private val uiState: BranchStatisticsUiState,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val navToAllOffersReplacementsScreen: () -> Unit,
    private val navToAllPlaceOffersScreen: () -> Unit
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Only the count is passed, so with three entries in placeOffers, list is 3.
        BottomSection(
            isShowExpand = isOffersBigger3,
            isExpanded = isOffersExpanded,
            type = "offers",
            list = uiState.placeOffers.size,
            navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
            navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
            navToAllPlaceOffersScreen = navToAllPlaceOffersScreen
        )
    }
}
