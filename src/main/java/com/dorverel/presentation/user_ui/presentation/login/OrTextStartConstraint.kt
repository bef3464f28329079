/*
 * Places a child after the orText reference, with MEDIUM_MARGIN between the text's end and the
 * child's start.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class OrTextStartConstraint(
    private val orText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Top and bottom both follow orText, so the child is vertically centered on the text
        // whatever their heights.
        constrainAs.top.linkTo(orText.top)
        constrainAs.bottom.linkTo(orText.bottom)
        constrainAs.start.linkTo(orText.end, MEDIUM_MARGIN)
    }
}
