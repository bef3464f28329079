/*
 * Returns a placement lambda that, given a Placeable.PlacementScope, has the measurer place the
 * supplied measurables through its performLayout extension.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

public fun HeaderConstraintPlacement(
    measurer: Measurer,
    measurables: List<Measurable>
): Function1<Placeable.PlacementScope, Unit> = { placementScope: Placeable.PlacementScope ->
    with(measurer) {
        placementScope.performLayout(measurables)
    }
}
