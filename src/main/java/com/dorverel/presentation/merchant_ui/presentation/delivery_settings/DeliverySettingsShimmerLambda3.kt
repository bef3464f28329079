/*
 * Draws a single full-width, 20dp-tall gray rounded bar for a skeleton list. It adds no spacer of
 * its own before or after the bar.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.dorverel.presentation.compose.ui.shared.Shimmer

internal object DeliverySettingsShimmerLambda3 {
    @JvmStatic
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // Because padding follows fillMaxWidth, the 16dp horizontal insets shrink the bar rather
        // than the slot. 360dp of width yields a 328dp bar.
        Shimmer(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .height(20.dp)
                .background(Color.LightGray, RoundedCornerShape(10.dp))
        )
    }
}
