/*
 * Draws the fixed "SAR" label in a serif font, black at 70% opacity.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import com.dorverel.presentation.compose.ui.shared.getSdp
import com.dorverel.presentation.compose.ui.shared.getSsp

/**
 * The text is hard-coded rather than taken from a string resource, so it is not localized. The end
 * padding leaves getSdp(8) of space after it.
 */
val SarTextContent: @Composable() () -> Unit = {
    Text(
        text = "SAR",
        modifier = Modifier.padding(end = getSdp(8)),
        color = Color.Black.copy(alpha = 0.7f),
        style = TextStyle(
            fontSize = getSsp(16),
            fontFamily = FontFamily.Serif
        )
    )
}
