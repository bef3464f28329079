/*
 * Constraint block that pins a composable's end to the parent's end with SMALL_MARGIN. It is
 * vertically bound to the stars rate row's top and bottom.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

import kotlin.jvm.internal.Lambda

internal class StarsRateRowEndConstraint(private val starsRateRow: ConstrainedLayoutReference): Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(starsRateRow.top)
        // With top and bottom linked to opposite edges of the row, a composable whose height
        // differs is centred on the row.
        constrainScope.bottom.linkTo(starsRateRow.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end, SMALL_MARGIN)
    }
}
