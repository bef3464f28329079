/*
 * Runs placement for the header's children as a function object: calling it with a placement scope
 * makes the measurer lay out the stored measurables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable

internal class HeaderPlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit>  {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Placement scope is the receiver, so performLayout runs in the scope passed in.
        with(measurer) { placementScope.performLayout(measurables) }
    }

}
