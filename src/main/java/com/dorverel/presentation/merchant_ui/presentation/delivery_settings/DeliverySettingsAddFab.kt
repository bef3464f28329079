/*
 * Draws a floating action button with a plus icon in the primary colour; its click sends the
 * add-delivery-runner event through AddDeliveryRunnerLambda.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.theme.primary

/**
 * The AnimatedVisibilityScope receiver lets this be called only inside AnimatedVisibility content;
 * the body does not use the scope.
 */
@Composable
private fun AnimatedVisibilityScope.DeliverySettingsAddFab(
    viewModel: DeliverySettingsViewModel,
) {
    FloatingActionButton(
        onClick = AddDeliveryRunnerLambda(viewModel),
        modifier = Modifier.padding(end = 8.dp),
        containerColor = primary,
        content = { Icon(imageVector = Icons.Default.Add, contentDescription = null) },
    )
}
