/*
 * Provides the coupon code prompt as a composable lambda that renders the enter_coupon_code string
 * in gray with the bahij_bold font through material3 Text.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.dorverel.R

/**
 * Having no receiver, it fits slots typed as plain composable lambdas.
 */
val couponCodeLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.enter_coupon_code),
        color = Color.Gray,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
}
