/*
 * Places measured children for a constraint layout. When invoked in a PlacementScope, it has the
 * measurer run performLayout on the given measurables with that scope as the receiver.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class BandDataPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Placeable.PlacementScope.() -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
