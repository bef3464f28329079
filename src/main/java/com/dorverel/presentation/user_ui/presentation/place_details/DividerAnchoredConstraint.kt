/*
 * Positions an element below the given divider reference and against the parent's bottom and
 * start, using theme margins. Instances are passed wherever a ConstrainScope lambda is accepted,
 * such as constrainAs.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class DividerAnchoredConstraint(private val divider: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(divider.bottom, margin = SMALL_MARGIN)
            // Linking both top and bottom centres the element vertically between the divider and
            // the parent's bottom.
            bottom.linkTo(parent.bottom, margin = SMALL_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
