/*
 * Puts the offers shimmer placeholder into one lazy-list item, driven only by uiState.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dorverel.presentation.compose.ui.shared.ShimmerLoadingForOfferListForReplacements

internal class EmployeeMainUiShimmerItem(
    private val uiState: EmployeeBranchStatisticsUiState
) {
    /**
     * showOffersShimmerLoading() is a call on uiState that runs each time this item composes, and
     * its result goes straight to the shimmer component.
     */
    @Composable
    operator fun invoke(item: LazyItemScope) {

        // 2.1)
        with(item) {

            // Offers Shimmer Loading
            ShimmerLoadingForOfferListForReplacements(showOffersShimmerLoading = uiState.showOffersShimmerLoading())
        }
    }
}
