/*
 * Placement block run after measuring; the same Measurer that measured positions the children, so
 * it must get the same measurable list.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class LogHeaderPlacementBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
