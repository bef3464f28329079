/*
 * Displays the fixed text "0.0" in a serif font, black at 70% opacity.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.presentation.compose.ui.shared.getSsp

/**
 * The styling matches SarTextContent except that there is no padding. The value is a literal and
 * does not change with any data.
 */
val ZeroTextContent: @Composable() () -> Unit = {
    Text(
        text = "0.0",
        color = Color.Black.copy(alpha = 0.7f),
        style = TextStyle(
            fontSize = getSsp(16),
            fontFamily = FontFamily.Serif
        )
    )
}
