/*
 * Renders the literal "00/00" in gray as placeholder text through UiText, using the bahij_plain
 * font.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.dorverel.R
import com.dorverel.presentation.compose.ui.shared.UiText

/**
 * fontWeight is passed as a plain integer rather than a FontWeight, so UiText has to accept an
 * integer weight.
 */
val expiryPlaceholderText: @Composable () -> Unit = {
    UiText(
        text = "00/00",
        color = Color.Gray,
        fontWeight = 700,
        fontFamily = FontFamily(Font(R.font.bahij_plain))
    )
}
