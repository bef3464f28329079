/*
 * Placement callback run inside a layout block; with the Measurer as receiver, it places the given
 * measurables at the positions that the Measurer's last measure pass computed.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.employee_branch_statistics

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda

private class EmployeeListItemCommentPlacementLambda(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Lambda(1), Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        with(measurer) {
            placementScope.performLayout(measurables)
        }
    }
}
