/*
 * Renders one lazy-list item that passes the offers section state to BottomSection. The two flags
 * are MutableState objects held by the caller, so this item shares them and does not copy their
 * values. uiState is fixed when the item is built, so newer state needs a new instance.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class EmployeeMainUiItem4(
    private val isOffersBigger3: MutableState<Boolean>,
    private val isOffersExpanded: MutableState<Boolean>,
    private val uiState: EmployeeBranchStatisticsUiState,
    private val navToAllPlaceCommentsScreen: () -> Unit,
    private val navToAllOffersReplacementsScreen: () -> Unit,
    private val navToAllPlaceOffersScreen: () -> Unit,
) : @Composable LazyItemScope.() -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        // The offer flags fill the review and comments slots, and the size passed is that of
        // placeOffers, not placeComments.
        BottomSection(
            isReviewBigger3 = isOffersBigger3,
            isCommentsExpanded = isOffersExpanded,
            "offers",
            placeCommentsSize = uiState.placeOffers.size,
            navToAllPlaceCommentsScreen = navToAllPlaceCommentsScreen,
            navToAllOffersReplacementsScreen = navToAllOffersReplacementsScreen,
            navToAllPlaceOffersScreen = navToAllPlaceOffersScreen,
        )
    }

}
