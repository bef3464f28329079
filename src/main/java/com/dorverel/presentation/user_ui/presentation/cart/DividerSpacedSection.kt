/*
 * Separates lazy list sections with a 4 dp divider, leaving 16 dp above it and 32 dp below, all in
 * one composable lambda.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The divider repeats the thickness and color literal of itemDivider, so a style change must be
 * made in both places.
 */
val dividerSpacedSection: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp))


    HorizontalDivider(thickness = 4.dp, color = Color(0xFFF9F9FB))


    Spacer(Modifier.height(32.dp))
}
