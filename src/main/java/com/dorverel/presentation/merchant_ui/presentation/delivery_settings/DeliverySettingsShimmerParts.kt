package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorverel.presentation.compose.ui.shared.Shimmer

/** Section title placeholder of DeliverySettingsShimmer; [withDivider] draws the 4dp section divider above it. */
@Composable
fun LazyItemScope.SectionHeaderShimmer(withDivider: Boolean) {
    if (withDivider) DeliverySettingsShimmerItem5()
    Spacer(modifier = Modifier.height(16.dp))
    DeliverySettingsShimmerItem7()
}

/** Placeholder of a setting row with its switch: a text line and a switch-sized bar at the end. */
@Composable
fun LazyItemScope.SwitchShimmer() {
    Spacer(modifier = Modifier.height(8.dp))
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Shimmer(
            modifier = Modifier
                .weight(1f)
                .height(20.dp)
                .background(Color.LightGray, RoundedCornerShape(10.dp))
        )
        Spacer(modifier = Modifier.width(16.dp))
        Shimmer(
            modifier = Modifier
                .width(48.dp)
                .height(24.dp)
                .background(Color.LightGray, RoundedCornerShape(12.dp))
        )
    }
}

/** Placeholder of an amount box: its label line and a half-width input box. */
@Composable
fun LazyItemScope.DBShimmer() {
    DeliverySettingsShimmerLambda10(this)
}
