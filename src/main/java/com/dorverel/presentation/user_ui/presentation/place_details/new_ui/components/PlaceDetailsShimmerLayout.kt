/*
 * Shimmering placeholders shown while place details load: a full-width header block and a small
 * pill-shaped chip, both animated by the shared shimmerEffect modifier.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.dorverel.util.shimmerEffect

/**
 * Used as LazyItemScope item content taking an Int index, which it ignores, so every chip is the
 * same 60 by 40dp circle-clipped pill.
 */
internal val shimmerChip: @Composable LazyItemScope.(Int) -> Unit = { it ->
	Box(
		Modifier
			.width(60.dp)
			.height(40.dp)
			.clip(CircleShape)
			.shimmerEffect()
	)
}

/** Stands for the 240dp image header while the place details load. */
@Composable
fun PlaceDetailsHeaderSliderShimmerLayout() {
	Box(
		Modifier
			.fillMaxWidth()
			.height(240.dp)
			.shimmerEffect()
	)
}
