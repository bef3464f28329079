/*
 * Builds a ConstraintLayout constraint block that places an element beside the alert image.
 * Linking both top and bottom to the image's edges centers the element vertically on the image.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class AlertImageStart(
    private val alertImage: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(alertImage.top)
        constrainAs.bottom.linkTo(alertImage.bottom)
        // The start edge follows the image's end edge, so the element sits MEDIUM_MARGIN after the
        // image.
        constrainAs.start.linkTo(alertImage.end, margin = MEDIUM_MARGIN)
    }
}
