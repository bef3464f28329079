/*
 * Renders a 60 dp wide, 2 dp thick divider in the primary color inside an AnimatedVisibility
 * scope.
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
 * The caller animates this divider in and out; the body itself applies no enter or exit modifiers
 * from its scope.
 */
private val placeHomeScreenLambda14: @Composable AnimatedVisibilityScope.() -> Unit = {
    HorizontalDivider(modifier = Modifier.width(60.dp), thickness = 2.dp, color = primary)
}
