/*
 * Draws a 4 dp horizontal divider for a lazy list item, with no spacing around it.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * dividerSpacedSection draws this same divider with added gaps, so its look is defined in two
 * places.
 */
val itemDivider: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(thickness = 4.dp, color = Color(0xFFF9F9FB))
}
