/*
 * Places the children measured by LogListItemMeasurePolicy by delegating to the same Measurer, so
 * performMeasure must already have run for these measurables.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable

internal class LogListItemPlacementBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
