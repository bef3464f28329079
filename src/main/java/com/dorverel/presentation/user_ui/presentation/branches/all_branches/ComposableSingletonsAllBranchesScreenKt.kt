package com.dorverel.presentation.user_ui.presentation.branches.all_branches

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorverel.util.shimmerEffect

/**
 * Shared composable lambdas used by the all-branches screen.
 */
internal object ComposableSingletonsAllBranchesScreenKt {

    // Loading placeholder for the whole screen.
    val lambda_1: @Composable () -> Unit = {
        AllBranchesShimmer()
    }

    // Single shimmering placeholder row for the branches list.
    val lambda_2: @Composable LazyItemScope.(Int) -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect()
        )
    }
}
