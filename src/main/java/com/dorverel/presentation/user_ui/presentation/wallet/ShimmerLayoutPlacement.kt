/*
 * Placement lambda that lays out the captured measurables through the measurer's performLayout,
 * called as an extension inside the measurer's scope.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class ShimmerLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
