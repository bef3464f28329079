/*
 * Wraps the Measurer's placement pass as a one-argument function that can serve as the placement
 * block of a custom layout.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal class LayoutPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) :
    Lambda<Unit>(1), (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // with(measurer) brings the Measurer's performLayout extension into scope so it runs for
        // these measurables in this placement scope.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
