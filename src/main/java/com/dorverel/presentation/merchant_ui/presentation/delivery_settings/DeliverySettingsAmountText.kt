/*
 * Holds a composable lambda that draws the literal "10.00" in light gray at 14 sp, using the
 * bahij_plain font, through the shared UiText.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

val deliverySettingsAmountText: @Composable () -> Unit =
    @Composable {
        // The amount is a fixed string, so it is never formatted or localized; changing it means
        // editing this literal.
        UiText(
            text = "10.00",
            color = Color(0xFFD3D3D4),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        )
    }
