/*
 * Writes text in the theme's titleMedium style while taking colour, size, weight and alignment
 * from the caller. Passed values override the style's. A fontSize of TextUnit.Unspecified or
 * Color.Unspecified falls back to what titleMedium sets, and the style still supplies the rest,
 * such as line height and letter spacing.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** [text] in the theme's titleMedium style, with the given colour, size, weight and alignment over it. */
@Composable
fun UiTextTitleMedium(
    modifier: Modifier = Modifier,
    text: String,
    color: Color,
    textAlign: TextAlign,
    fontSize: TextUnit,
    fontWeight: FontWeight,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        textAlign = textAlign,
        style = MaterialTheme.typography.titleMedium,
    )
}
