/*
 * Placement lambda for the replacement layout: within the placement scope, the Measurer positions
 * the given measurables from the layout it solved in the measure pass that came before.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ItemReplacementLayoutBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
