/*
 * A placement block object: when it is invoked with a placement scope, the measurer lays out the
 * stored measurables in that scope, so it can be passed wherever a placement lambda is expected.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.choose_gift

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

class GiftShimmerMeasurePlacement(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) {
            with(scope) {
                // The two nested with blocks give performLayout both the measurer and the
                // placement scope as receivers.
                performLayout(measurables = measurables)
            }
        }
    }
}
