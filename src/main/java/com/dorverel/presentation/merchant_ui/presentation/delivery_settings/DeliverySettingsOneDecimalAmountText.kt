/*
 * Holds a composable lambda that shows the literal "1.00", leaving color, size and font to
 * UiText's defaults.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.runtime.Composable

import com.dorverel.presentation.compose.ui.shared.UiText

val deliverySettingsOneDecimalAmountText: @Composable () -> Unit =
    @Composable {
        UiText(text = "1.00")
    }
