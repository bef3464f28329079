/*
 * Builds a ConstraintLayout constraint block for an element that sits next to the confirm image.
 * It matches the image's vertical extent by linking top to top and bottom to bottom.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class ConfirmImageConstraint(
    private val confirmImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(confirmImage.top)
        constrainAs.bottom.linkTo(confirmImage.bottom)
        // The start edge follows the image's end edge, so the element starts MEDIUM_MARGIN past
        // the image.
        constrainAs.start.linkTo(confirmImage.end, margin = MEDIUM_MARGIN)
    }
}
