/*
 * Holds a composable lambda that renders exactly what deliverySettingsSarText renders: the same
 * string resource, 14 sp size and bahij_plain font.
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
 * Because it is a separate value, either of the two can be restyled without changing the other.
 */
val deliverySettingsSarTextSecond: @Composable () -> Unit =
    @Composable {
        UiText(
            text = stringResource(id = R.string.sar),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        )
    }
