/*
 * Draws the grey form of the dashed divider with the same loop: 8 dp dashes, 4 dp gaps and a 1 dp
 * stroke at width / 2.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Vertical dashed divider built on Canvas.
 * Renders evenly spaced dash segments from top to bottom.
 */
internal val DashedVerticalDividerGrey: DrawScope.() -> Unit = {
    val strokeWidth = 1.dp.toPx()
    val dashLength = 8.dp.toPx()
    val gapLength = 4.dp.toPx()
    val totalLength = size.height
    var currentY = 0f
    while (currentY <= totalLength) {
        drawLine(
            color = Color(0xFF919191),
            start = Offset(size.width / 2, currentY),
            end = Offset(size.width / 2, currentY + dashLength),
            strokeWidth = strokeWidth,
        )
        // At density 2 and a height of 50 px, each step is 24 px, so dashes start at 0, 24 and 48,
        // and the last one runs to 64 px, past the bottom.
        currentY += dashLength + gapLength
    }
}
