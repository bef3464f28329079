/*
 * Draws a black vertical dashed line at the horizontal centre of the DrawScope, using dash, gap
 * and stroke sizes in dp converted to pixels by the scope's density.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal val DashedVerticalDividerBlack: DrawScope.() -> Unit = {
    val strokeWidth = 1.dp.toPx()
    val dashLength = 8.dp.toPx()
    val gapLength = 4.dp.toPx()
    val totalLength = size.height
    var currentY = 0f
    while (currentY <= totalLength) {
        drawLine(
            color = Color.Black,
            start = Offset(size.width / 2, currentY),
            end = Offset(size.width / 2, currentY + dashLength),
            strokeWidth = strokeWidth,
        )
        // Each step is 12 dp, and the test is <=, so a dash that starts exactly at the bottom edge
        // is still drawn, even when the height is zero.
        currentY += dashLength + gapLength
    }
}
