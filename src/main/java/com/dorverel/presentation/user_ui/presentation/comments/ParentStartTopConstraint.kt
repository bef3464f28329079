/*
 * Singleton constraint that pins an element to the parent's top-start corner, inset by
 * MEDIUM_MARGIN from both the start edge and the top edge.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object ParentStartTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start, margin = MEDIUM_MARGIN)
        constrainAs.top.linkTo(constrainAs.parent.top, margin = MEDIUM_MARGIN)
    }
}
