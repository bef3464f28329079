/*
 * Fills a lazy list with placeholder shimmer rows, as an object that can be passed wherever
 * LazyListScope content is expected.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

import androidx.compose.foundation.lazy.LazyListScope
import com.dorverel.presentation.user_ui.presentation.branches.all_branches.PlaceBranchItemShimmer

internal object ShimmerListContent : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // The row count is fixed at ten and does not depend on any data.
        lazyColumn.items(count = 10) {
            PlaceBranchItemShimmer()
        }
    }
}
