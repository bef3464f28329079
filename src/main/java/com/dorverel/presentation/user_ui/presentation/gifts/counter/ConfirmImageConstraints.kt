/*
 * Constraint block for constrainAs that centres an element vertically on the referenced confirm
 * image and places it after that image's end edge.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class ConfirmImageConstraints(private val confirmImage : ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(confirmImage.top)
            bottom.linkTo(confirmImage.bottom)
            // MEDIUM_MARGIN is the gap between the image's end edge and this element's start.
            start.linkTo(confirmImage.end, margin = MEDIUM_MARGIN)
        }
    }
}
