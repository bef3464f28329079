/*
 * Placement lambda that hands the captured measurables to the ConstraintLayout measurer, which
 * positions them within the given placement scope.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class EditAccountMainContentMeasure(private val measurer: Measurer,
                                            private val measurables: List<Measurable>
) : Placeable.PlacementScope.() -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside Measurer, so
        // with(measurer) brings it into scope.
        with(measurer) { placementScope.performLayout(measurables) }
    }
}
