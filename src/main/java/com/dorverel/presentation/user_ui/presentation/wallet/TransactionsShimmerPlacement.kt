/*
 * Places the children by delegating to the measurer's layout pass for the given measurables, using
 * the positions the measurer computed during measurement.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class TransactionsShimmerPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) is needed because performLayout is declared inside Measurer as an
        // extension on PlacementScope.
        with(measurer) { scope.performLayout(measurables) }
    }
}
