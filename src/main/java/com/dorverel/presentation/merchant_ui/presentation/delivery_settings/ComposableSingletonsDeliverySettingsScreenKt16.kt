/*
 * Keeps one shared composable lambda that draws the fixed text "Remove Delivery" in the theme's
 * Primary color. Its RowScope receiver means it can only be called inside a Row-style slot.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.Primary

@Suppress("UnusedReceiverParameter")
internal object ComposableSingletonsDeliverySettingsScreenKt16 {
    @JvmField
    val lambda: @Composable RowScope.() -> Unit = {
        UiText(
            text = "Remove Delivery",
            color = Primary
        )
    }
}
