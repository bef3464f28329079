/*
 * Placement step for a layout. When it is called with a PlacementScope, it runs the Measurer's
 * performLayout on the fixed list of measurables it was given.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class PartnerShimmerMeasureBlock(private val measurer: Measurer, private val measurables: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
