/*
 * Emits one lazy list item: a vertical gap then a divider.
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

/**
 * List item with a spacer followed by a thick light divider.
 */
internal object DeliverySettingsScreenLambda12 {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The 16 dp spacer comes first, so the gap sits above the divider rather than below it.
        Spacer(modifier = Modifier.height(16.dp))
        // Uses a fixed colour literal instead of a theme colour.
        HorizontalDivider(
            thickness = 4.dp,
            color = Color(0xFFF9F9FB)
        )
    }
}
