/*
 * Placement step that passes the given measurables to the Measurer's performLayout inside the
 * placement scope, positioning children by the solved constraints.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ListItemCommentPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }

}
