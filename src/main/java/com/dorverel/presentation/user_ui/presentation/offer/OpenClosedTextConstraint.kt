/*
 * Puts an element immediately after the open/closed text reference, with no margin, and centres it
 * vertically on that text by constraining both its top and bottom to it.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OpenClosedTextConstraint(
    private val openClosedText:ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(openClosedText.top)
        constrainAs.bottom.linkTo(openClosedText.bottom)
        constrainAs.start.linkTo(openClosedText.end)
    }
}
