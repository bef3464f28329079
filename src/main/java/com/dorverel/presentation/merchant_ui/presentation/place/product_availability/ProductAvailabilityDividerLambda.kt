/*
 * Defines a short, thick horizontal divider bar in the primary color, typed as content for an
 * AnimatedVisibility block.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.product_availability

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.theme.primary

/**
 * Clipping the 40dp by 3dp bounds to CircleShape rounds both short ends into a pill shape.
 */
private val ProductAvailabilityDividerLambda: @Composable (AnimatedVisibilityScope.() -> Unit) = {
    HorizontalDivider(modifier = Modifier.width(40.dp).clip(CircleShape), thickness = 3.dp, color = primary)
}
