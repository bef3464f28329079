/*
 * Holds a composable lambda that shows the localized sar string at 14 sp in the bahij_plain font,
 * leaving color to UiText's default.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * As a top-level val, the lambda is created once and fits any slot expecting a no-argument
 * composable.
 */
val deliverySettingsSarText: @Composable () -> Unit =
    @Composable {
        UiText(
            text = stringResource(id = R.string.sar),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        )
    }
