/*
 * Provides the shimmer placeholders the branches screen shows while loading. One lambda draws the
 * whole placeholder screen, and the other draws one 80dp rounded shimmering row per list index.
 * Both are held as stored values, so each is created only once.
 */
package com.dorverel.presentation.user_ui.presentation.branches.offer_branches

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
 * Both lambdas ignore their arguments, so every placeholder row looks the same whatever its index.
 */
internal object ComposableSingletonsAllBranchesScreenKt {

    // Full loading placeholder for the branches screen
    internal val lambda_1: @Composable () -> Unit = {
        AllBranchesShimmer()
    }

    // Single shimmering row shown for each placeholder list item
    internal val lambda_2: @Composable LazyItemScope.(Int) -> Unit = {
        Box(
            Modifier
                .fillMaxWidth()
                .height(80.dp)
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect()
        )
    }
}
