/*
 * Places the children during layout by asking the Measurer that measured them to position them; it
 * must run after performMeasure on the same measurables.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) :
    Function1<Placeable.PlacementScope, Unit> {
    override operator fun invoke(scope: Placeable.PlacementScope) {
        measurer.run {
            scope.performLayout(measurables)
        }
    }
}
