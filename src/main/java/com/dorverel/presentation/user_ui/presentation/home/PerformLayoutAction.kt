/*
 * Places the children during placement by running the measurer's performLayout in the given
 * PlacementScope. The measurer must already have measured these same measurables.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PerformLayoutAction(

    private val measurer: Measurer,
    private val measurables: List<Measurable>) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(p1: Placeable.PlacementScope) {
        with(measurer) { p1.performLayout(measurables) }
    }
}
