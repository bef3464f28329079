/*
 * Builds one skeleton item for a lazy list: a 20dp-tall rounded gray bar, then a row holding a
 * 50dp-tall bar next to an equal empty space. Each part is preceded by a 16dp spacer.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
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

internal object DeliverySettingsShimmerLambda10 {
    @JvmStatic
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        // Padding comes before width here, so the 200dp gray box sits 16dp in from the left and
        // takes 232dp of horizontal room in total.
        Shimmer(
            Modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .height(20.dp)
                .width(200.dp)
                .background(Color.LightGray, RoundedCornerShape(10.dp))
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)) {
            // Both Row children carry weight 1f, so the bar gets half the width left after the
            // Row's 16dp side insets. On a 360dp parent that is (360 - 32) / 2 = 164dp, and the
            // Spacer keeps the other half empty.
            Shimmer(
                Modifier
                    .weight(1f)
                    .height(50.dp)
                    .background(Color.LightGray, RoundedCornerShape(10.dp))
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
