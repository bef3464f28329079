/*
 * Constraint block that puts a composable just before the stars rate row's start edge, separated
 * by VERY_SMALL_MARGIN. It is centred vertically on the row.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

import kotlin.jvm.internal.Lambda

internal class StarsRateRowEndToStartConstraint(private val starsRateRow: ConstrainedLayoutReference): Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(starsRateRow.top)
        constrainScope.bottom.linkTo(starsRateRow.bottom)
        // Linking end to the row's start keeps it outside the row. In right-to-left layouts, start
        // and end swap sides.
        constrainScope.end.linkTo(starsRateRow.start, margin = VERY_SMALL_MARGIN)
    }
}
