/*
 * Text helpers: a 10sp size constant and a wrapper that switches the font family to Tahoma for
 * everything inside it.
 */
package com.dorverel.presentation.compose.ui.theme

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.dorverel.R

val ts_10_r = 10.sp

private val tahomaFamily = FontFamily(Font(R.font.tahoma))

/** Shows [content] with its text set in Tahoma. */
@Composable
fun Tahoma(content: @Composable () -> Unit) {
    // Copies the current style and changes only the family, so size, colour and weight set further
    // out still apply to the content.
    ProvideTextStyle(LocalTextStyle.current.copy(fontFamily = tahomaFamily), content)
}
