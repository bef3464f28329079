/*
 * Adds a 16dp gap and then a 4dp-thick, very light horizontal divider to the delivery-settings
 * loading list.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.DeliverySettingsShimmerItem5() {
    Spacer(modifier = Modifier.height(16.dp))
    HorizontalDivider(
        thickness = 4.dp,
        color = Color(0xFFF9F9FB)
    )
}
