/*
 * Holds a composable lambda that shows the localized invalid_input string in customRed at 14 sp,
 * using the bahij_plain font.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_settings

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText
import com.dorverel.presentation.compose.ui.theme.customRed

/**
 * The AnimatedVisibilityScope receiver means this lambda can only be called inside
 * AnimatedVisibility content, so the message appears and disappears with that container's enter
 * and exit animations.
 */
val deliverySettingsInvalidInputText: @Composable AnimatedVisibilityScope.() -> Unit =
    @Composable {
        UiText(
            text = stringResource(
                id = R.string.invalid_input
            ),
            color = customRed,
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.bahij_plain))
        )
    }
