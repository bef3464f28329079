/*
 * Places the constraint layout's children in the placement phase by giving the stored measurables
 * to the measurer's performLayout.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import androidx.compose.ui.layout.Measurable
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class NearestCashbackHeaderConstraintLayout21(
    private val measurer: Measurer,
    private val measurables: List<Measurable>
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a PlacementScope extension declared inside Measurer, which is why the
        // measurer is brought into scope with with.
        with(measurer) { scope.performLayout(measurables) }
    }
}
