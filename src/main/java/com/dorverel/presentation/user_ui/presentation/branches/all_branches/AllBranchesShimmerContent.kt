package com.dorverel.presentation.user_ui.presentation.branches.all_branches

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Always emits ten placeholder rows, whatever the real branch count.
 */
@Suppress("FunctionName")
internal val AllBranchesShimmerContent: LazyListScope.() -> Unit = {
    items(10) {
        PlaceBranchItemShimmer()
    }
}
