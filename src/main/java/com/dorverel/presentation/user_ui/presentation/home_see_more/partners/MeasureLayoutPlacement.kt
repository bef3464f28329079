/*
 * Runs ConstraintLayout's placement step: inside a placement scope it calls the Measurer's
 * performLayout on the given measurables to position each child. The suppressions allow use of
 * library-internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable

class MeasureLayoutPlacement(
    val measurer: Measurer,
    val measurables: List<Measurable>,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            scope.performLayout(measurables)
        }
    }
}
