/*
 * Emits two light-gray rounded placeholder bars for the delivery-settings loading list, each after
 * an 8dp gap: one fixed at 200dp wide and one at 80% of the available width.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.shared.Shimmer

@Composable
fun LazyItemScope.DeliverySettingsShimmerItem4() {
    Spacer(modifier = Modifier.height(8.dp))
    // Padding comes before background, so the gray fill spans 200 − 2×16 = 168dp of the 200dp bar.
    Shimmer(
        modifier = Modifier
            .height(20.dp)
            .width(200.dp)
            .padding(horizontal = 16.dp)
            .background(Color.LightGray, RoundedCornerShape(10.dp))
    )
    Spacer(modifier = Modifier.height(8.dp))
    Shimmer(
        modifier = Modifier
            .height(20.dp)
            .fillMaxWidth(0.8f)
            .padding(horizontal = 16.dp)
            .background(Color.LightGray, RoundedCornerShape(10.dp))
    )
}
