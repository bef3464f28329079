/*
 * Renders a 40 dp wide, 2 dp thick divider in the primary color as content for an
 * AnimatedVisibility block.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.place_home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Apart from visibility, this differs from placeHomeScreenLambda14 only in width, 40 dp against 60
 * dp.
 */
internal val placeHomeScreenLambda13: @Composable AnimatedVisibilityScope.() -> Unit = {
    HorizontalDivider(modifier = Modifier.width(40.dp), thickness = 2.dp, color = primary)
}
