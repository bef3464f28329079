/*
 * Placement step for a constraint layout: on invoke it has the measurer position the stored
 * measurables within the supplied placement scope.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class GiftHeaderConstraintPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) =
        with(measurer) { placementScope.performLayout(measurables) }
}
