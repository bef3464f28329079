/*
 * Draws a 60dp-wide, 2dp-thick horizontal divider in the theme's primary color. It runs inside an
 * AnimatedVisibility content scope, so it shows and hides with that scope's enter and exit
 * transitions.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.primary

@Suppress("ktlint")
internal val lambda15: @Composable AnimatedVisibilityScope.() -> Unit = {
    HorizontalDivider(
        modifier = Modifier.width(
            60.dp,
        ),
        thickness = 2.dp,
        color = primary,
    )
}
