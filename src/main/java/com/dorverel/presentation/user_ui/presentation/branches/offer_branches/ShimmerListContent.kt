package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

import androidx.compose.foundation.lazy.LazyListScope

private object ShimmerListContent : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // Always ten placeholder rows, however many branches later load.
        lazyColumn.items(count = 10) {
            BranchShimmerItem()
        }
    }
}
