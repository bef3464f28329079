package com.dorverel.presentation.compose.ui.shared

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A vertical dashed line down the middle of [modifier]'s bounds, dashes of [intervalsLength] shifted by [phase]. */
@Composable
fun DashedDivider(
    thickness: Dp,
    color: Color,
    phase: Float,
    intervalsLength: FloatArray,
    modifier: Modifier = Modifier,
) {
    Canvas(modifier) {
        drawLine(
            color = color,
            start = Offset(size.width / 2, 0f),
            end = Offset(size.width / 2, size.height),
            strokeWidth = thickness.toPx(),
            pathEffect = PathEffect.dashPathEffect(intervalsLength, phase),
        )
    }
}

/** A thin grey dashed line from the top to the bottom of [modifier]'s bounds. */
@Composable
fun DashedVerticalDivider(modifier: Modifier = Modifier) {
    DashedDivider(1.dp, Color.Gray, 0f, floatArrayOf(10f, 10f), modifier)
}
