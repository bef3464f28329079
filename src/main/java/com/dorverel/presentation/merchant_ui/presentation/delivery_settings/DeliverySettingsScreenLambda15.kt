/*
 * Supplies the label for a button's row content as a single white UiText.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * Button content with the white "Add Delivery" label.
 */
internal object DeliverySettingsScreenLambda15 {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        // The text is a fixed literal, not read from string resources.
        UiText(text = "Add Delivery", color = Color.White)
    }
}
