/*
 * Returns a placement block that asks the measurer to place the given measurables, relying on the
 * measurer having measured them first.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

fun CommentsHeaderPlacementBlock(
    measurer: Measurer,
    measurables: List<Measurable>,
): Placeable.PlacementScope.() -> Unit {
    return {
        with(measurer) { performLayout(measurables) }
    }
}
