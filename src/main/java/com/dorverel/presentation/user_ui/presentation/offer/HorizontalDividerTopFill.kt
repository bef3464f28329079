/*
 * Constraint block that places an element right under the horizontal divider, centered between the
 * parent's start and end, with no margins.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HorizontalDividerTopFill(
    private val horizontalDivider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(horizontalDivider.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        // No width or bottom constraint is set, so the element keeps its own size and its height
        // is not stretched.
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
