/*
 * Supplies the loading placeholder for the branches list as a lazy-list block. The block adds
 * full-width, 100 dp high, rounded shimmer boxes.
 */
package com.dorverel.presentation.user_ui.presentation.branches.all_branches

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.shimmerLoadingAnimation

@Suppress("FunctionName")
internal val AllBranchesShimmerContent: LazyListScope.() -> Unit = {
    items(10) {
        PlaceBranchItemShimmer()
    }
}

// One loading placeholder the size of a branch row.
@Composable
internal fun PlaceBranchItemShimmer() {
    // Clipping before the shimmer modifier keeps whatever it draws inside the 10 dp rounded
    // corners.
    Box(
        Modifier
            .fillMaxWidth()
            .height(100.dp)
            .clip(RoundedCornerShape(10.dp))
            .shimmerLoadingAnimation()
    )
}
