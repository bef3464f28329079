/*
 * Draws one skeleton row: a full-width, 50dp-tall gray bar with 10dp rounded corners, followed by
 * an 8dp gap before the next list content.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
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

internal object DeliverySettingsShimmerLambda2 {
    @JvmStatic
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // fillMaxWidth comes before padding, so the bar is inset 16dp on each side rather than
        // spanning the full slot. A 360dp-wide parent gives a 328dp bar.
        Shimmer(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .height(50.dp)
                .background(Color.LightGray, RoundedCornerShape(10.dp))
        )

        Spacer(modifier = Modifier.height(8.dp))
    }
}
