/*
 * Positions an element directly below the given divider and against the parent's start edge, with
 * the medium margin on both links, when passed as the lambda to constrainAs.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class DividerConstraint(
    private val divider:ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(divider.bottom, margin = MEDIUM_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = MEDIUM_MARGIN)
    }
}
