/*
 * Paints a thin full-width underline just above the bottom edge of whatever it draws behind.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit

internal object UnderlineDrawBehind : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The y offset follows the font scale. At density 2 and font scale 1, the line sits 2px
        // above the bottom edge with a 2px stroke.
        with(scope) {
            // Black at 70% alpha, drawn along the bottom edge
            drawLine(
                color = Color(0xB3000000),
                start = Offset(0f, size.height - 1.sp.toPx()),
                end = Offset(size.width, size.height - 1.sp.toPx()),
                strokeWidth = 1.dp.toPx()
            )
        }
    }
}
