/*
 * Centers an element vertically on starsRateRow through top and bottom links. It ends the element
 * VERY_SMALL_MARGIN before the row's start, so in left-to-right layouts it sits just left of the
 * row.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class StarsRateRowEndConstraints(private val starsRateRow: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrains: ConstrainScope) {
        with(constrains) {
            top.linkTo(starsRateRow.top)
            bottom.linkTo(starsRateRow.bottom)
            end.linkTo(starsRateRow.start, margin = VERY_SMALL_MARGIN)
        }
    }
}
