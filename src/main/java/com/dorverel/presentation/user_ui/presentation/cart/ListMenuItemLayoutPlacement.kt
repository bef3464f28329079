/*
 * Runs the measurer's placement pass over the given measurables, so a Compose layout can use this
 * object as its placement block.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ListMenuItemLayoutPlacement(private val measurer: Measurer, private val measurables: List<Measurable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside Measurer, so it needs
        // the measurer as receiver.
        with(measurer) { scope.performLayout(measurables) }
    }

}
