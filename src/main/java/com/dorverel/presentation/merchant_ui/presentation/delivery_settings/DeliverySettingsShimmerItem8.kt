/*
 * Emits one Spacer; Modifier.Companion is the empty Modifier, so the spacer has no size modifier
 * of its own.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LazyItemScope.DeliverySettingsShimmerItem8() {
    Spacer(modifier = Modifier.Companion)
}
