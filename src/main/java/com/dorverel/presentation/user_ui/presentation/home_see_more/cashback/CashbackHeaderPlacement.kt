/*
 * Wraps a ConstraintLayout Measurer's performLayout as a placement lambda, so a measure step can
 * return it to place the measured children at the positions the measurer computed.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.cashback

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class CashbackHeaderPlacement(
    private val constraintLayoutMeasurer: Measurer,
    private val measureData: List<Measurable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        with(constraintLayoutMeasurer) { p1.performLayout(measureData) }
    }
}
