/*
 * Draws the offer-list shimmer placeholder as one lazy-list item. It is skipped when p3 has bit 4
 * set, bits 0 and 6 clear, and the composer allows skipping. Otherwise it renders, wrapped in
 * trace start and end events while tracing is on.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.dorverel.presentation.compose.ui.shared.ShimmerLoadingForOfferListForReplacements

private class ShimmerItem(
    private val uiState: BranchStatisticsUiState,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        if ((p3 and 81) == 16 && p2.skipping) p2.skipToGroupEnd()
        else {
            if (isTraceInProgress()) traceEventStart(
                -281041428,
                p3,
                -1,
                "com.dorverel.presentation.merchant_ui.presentation.branch_statistics.MainUi.<anonymous>.<anonymous>.<anonymous> (BranchStatisticsScreen.kt:434)"
            )
            // showOffersShimmerLoading is called again on every pass that is not skipped, so the
            // placeholder reflects the ui state's current value.
            ShimmerLoadingForOfferListForReplacements(
                offersLoadingState = uiState.showOffersShimmerLoading(),
                p2, 0
            )
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
