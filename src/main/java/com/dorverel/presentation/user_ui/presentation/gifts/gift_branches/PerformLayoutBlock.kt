/*
 * Placement block that runs the Measurer's performLayout on the measurables inside the given
 * placement scope.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PerformLayoutBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // with(measurer) is needed because performLayout is called as an extension on
        // PlacementScope provided through the Measurer.
        with(measurer) { scope.performLayout(measurables) }
    }
}
