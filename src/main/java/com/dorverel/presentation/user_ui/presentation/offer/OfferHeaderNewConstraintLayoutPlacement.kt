/*
 * Places the measured children during the layout's placement phase, using the measurer that
 * OfferHeaderNewConstraintLayoutPolicy.measure has already run on the same measurables.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda

internal class OfferHeaderNewConstraintLayoutPlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(measurables) }
    }
}
