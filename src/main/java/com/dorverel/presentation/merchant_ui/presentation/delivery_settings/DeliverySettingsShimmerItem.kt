/*
 * Holds a composable lambda for use as lazy list item content, since its receiver is
 * LazyItemScope, that places an empty Spacer and then a Shimmer placeholder row.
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

val deliverySettingsShimmerItem: @Composable LazyItemScope.() -> Unit =
    @Composable {
        Spacer(Modifier)
        // Modifier order matters here: full width and a 50 dp height come first, then 16 dp
        // horizontal padding, so the light gray rounded background is drawn inside the padding; on
        // a 360 dp wide item the gray box is 328 dp wide.
        Shimmer(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(horizontal = 16.dp)
                .background(
                    Color.LightGray,
                    RoundedCornerShape(10.dp)
                )
        )
    }
