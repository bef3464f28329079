/*
 * Emits one light-gray rounded placeholder bar, 120dp wide and 20dp tall, through Shimmer; it can
 * be called only inside a lazy list item scope.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.background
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
fun LazyItemScope.DeliverySettingsShimmerItem7() {
    // Padding is applied before background, so the gray fill covers 120 − 2×16 = 88dp and leaves
    // 16dp uncovered on each side.
    Shimmer(
        modifier = Modifier
            .height(20.dp)
            .width(120.dp)
            .padding(horizontal = 16.dp)
            .background(Color.LightGray, RoundedCornerShape(10.dp))
    )
}
