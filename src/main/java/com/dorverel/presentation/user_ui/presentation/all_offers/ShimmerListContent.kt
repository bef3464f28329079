/*
 * Fills a lazy list with exactly ten PlaceBranchItemShimmer placeholder rows. The row index is
 * unused, so all ten rows look the same.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import com.dorverel.presentation.user_ui.presentation.branches.all_branches.PlaceBranchItemShimmer
import androidx.compose.foundation.lazy.LazyListScope

internal object ShimmerListContent : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.items(count = 10, itemContent = { index: Int ->
            PlaceBranchItemShimmer()
        })
    }
}
