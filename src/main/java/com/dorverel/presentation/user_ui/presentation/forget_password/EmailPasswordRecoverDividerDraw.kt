/*
 * Draw callback that strokes one horizontal line, 1.dp thick, across the full width of the drawn
 * area near its bottom edge.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object EmailPasswordRecoverDividerDraw : (DrawScope) -> Unit {
    override fun invoke(drawBehind: DrawScope) {
        with(drawBehind) {
            // Both ends use the same y, the height minus 1.sp in pixels, so the line is level and
            // sits just above the bottom.
            drawLine(
                color = Color(0xB3000000),
                strokeWidth = 1.dp.toPx(),
                start = Offset(x = 0f, y = size.height - 1.sp.toPx()),
                end = Offset(x = size.width, y = size.height - 1.sp.toPx())
            )
        }
    }
}
