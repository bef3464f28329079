/*
 * Aligns an element's top with the open/closed text reference while pinning its end to the
 * parent's end with the medium margin, placing it at the right edge.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class OpenClosedTextEndConstraint(
    private val openClosedText:ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(openClosedText.top)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = MEDIUM_MARGIN)
    }
}
