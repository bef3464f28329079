/*
 * Shows the localized write_your_review prompt in a gray bold font.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.R

/**
 * Size and modifiers are left to the Text defaults, so the font size comes from the surrounding
 * theme's text style.
 */
val WriteReviewText: @Composable (() -> Unit) = {
    Text(
        text = stringResource(id = R.string.write_your_review),
        color = Color.Gray,
        fontFamily = FontFamily(Font(R.font.bahij_bold))
    )
}
