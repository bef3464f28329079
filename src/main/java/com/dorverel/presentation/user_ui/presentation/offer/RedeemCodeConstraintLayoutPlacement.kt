/*
 * Places the children as the policy's placement block after performMeasure: the measurer runs
 * performLayout on the same measurables inside the given placement scope.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class RedeemCodeConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) { with(measurer) { scope.performLayout(measurables) } }

}
