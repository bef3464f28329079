/*
 * Holds two reusable composable lambdas for the all offers screen. The first draws the whole
 * AllOffersShimmer placeholder. The second, run once per lazy list item, draws one full width, 80
 * dp tall box with 15 dp rounded corners and the shimmer effect, and ignores the item index.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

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

@Suppress("ObjectPropertyName")
object ComposableSingletons {
    internal var lambda_1: @Composable () -> Unit = @Composable {
        AllOffersShimmer()
    }

    internal var lambda_2: @Composable LazyItemScope.(index: Int) -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .clip(RoundedCornerShape(15.dp))
                .shimmerEffect()
        )
    }
}
