/*
 * Places an element SMALL_MARGIN below the given reference, and centers it horizontally across the
 * parent by linking its start and end to the parent's edges.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class LayoutReferenceConstraint(
    private val layoutReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(layoutReference.bottom, margin = SMALL_MARGIN)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
