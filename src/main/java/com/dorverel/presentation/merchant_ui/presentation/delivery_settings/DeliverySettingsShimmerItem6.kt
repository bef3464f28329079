/*
 * Emits one Spacer with no size modifier, so its size comes only from the parent's constraints.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.DeliverySettingsShimmerItem6() {
    Spacer(modifier = Modifier)
}
