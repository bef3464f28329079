/*
 * Draws a shadow behind an element as a rectangle the element's size, shifted by the offsets,
 * rounded when shapeRadius is positive and blurred when blurRadius is positive. The Paint and blur
 * filter are remembered across recompositions, and each draw sets them on the framework paint
 * before drawing.
 */
package com.dorverel.presentation.compose.ui.shared

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.shadowCustom(
    color: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    shapeRadius: Dp = 0.dp,
) = composed {
    val paint = remember { Paint() }
    val density = LocalDensity.current
    val blurPx = with(density) { blurRadius.toPx() }
    // Rebuilt only when the pixel radius changes; a radius of zero or below gives no filter, so
    // the edges stay sharp.
    val blurMaskFilter = remember(blurPx) {
        if (blurPx > 0f) BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL) else null
    }

    drawBehind {
        drawIntoCanvas { canvas ->
            val frameworkPaint = paint.asFrameworkPaint()
            frameworkPaint.maskFilter = blurMaskFilter
            frameworkPaint.color = color.toArgb()
            // For example, a 100×50 px element with offsets of 4 and 6 px gets a rectangle from
            // (4, 6) to (104, 56).
            val right = offsetX.toPx() + size.width
            val top = offsetY.toPx()
            val bottom = size.height + offsetY.toPx()

            if (shapeRadius > 0.dp) {
                val radius = shapeRadius.toPx()
                canvas.drawRoundRect(
                    offsetX.toPx(),
                    top,
                    right,
                    bottom,
                    radius,
                    radius,
                    paint
                )
            } else {
                canvas.drawRect(
                    offsetX.toPx(),
                    top,
                    right,
                    bottom,
                    paint
                )
            }
        }
    }
}
