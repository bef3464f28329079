/*
 * Placement callback that has the ConstraintLayout measurer position the given measurables within
 * the current placement scope.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

/** DropDownMenuPlacement.kt — DropDownMenu*/
internal class DropDownMenuPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    /**
     * performLayout is called with the measurer as receiver on p1, so measurables are placed where
     * the measurer's constraint solve put them.
     */
    override fun invoke(p1: Placeable.PlacementScope) {
        with(measurer) { p1.performLayout(measurables) }
    }
}
