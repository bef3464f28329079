/*
 * Inside an AnimatedVisibility content scope, draws a horizontal divider in the primary theme
 * color. The width is fixed at 60dp and the thickness at 2dp, and it follows the enclosing enter
 * and exit animation.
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
internal val lambda17: @Composable AnimatedVisibilityScope.() -> Unit = {
    HorizontalDivider(
        modifier = Modifier.width(
            60.dp,
        ),
        thickness = 2.dp,
        color = primary,
    )
}
