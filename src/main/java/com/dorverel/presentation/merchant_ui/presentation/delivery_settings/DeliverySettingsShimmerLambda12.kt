/*
 * Renders four stacked gray text-line bars, 120, 200, 220 and 140dp wide, in two pairs. Lines
 * within a pair are 8dp apart, 16dp comes before each pair, and 8dp comes after the last line.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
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

internal object DeliverySettingsShimmerLambda12 {
    @JvmStatic
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Width is set before padding, so the 16dp side insets come out of the 120dp and the gray
        // background covers 120 - 32 = 88dp. The same rule gives 168, 188 and 108dp for the later
        // bars.
        Shimmer(
            Modifier
                .height(20.dp)
                .width(120.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .background(Color.LightGray, RoundedCornerShape(10.dp))
        )
        Spacer(modifier = Modifier.height(8.dp))
        Shimmer(
            Modifier
                .height(20.dp)
                .width(200.dp)
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .background(Color.LightGray, RoundedCornerShape(10.dp))
        )
    // This 16dp gap is twice the 8dp used inside a pair, which sets the second pair of lines apart
    // from the first.
    Spacer(modifier = Modifier.height(16.dp))
    Shimmer(
        Modifier
            .height(20.dp)
            .width(220.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .background(Color.LightGray, RoundedCornerShape(10.dp))
    )

    Spacer(modifier = Modifier.height(8.dp))
    Shimmer(
        Modifier
            .height(20.dp)
            .width(140.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .background(Color.LightGray, RoundedCornerShape(10.dp))
    )
    Spacer(modifier = Modifier.height(8.dp))
    }
}
