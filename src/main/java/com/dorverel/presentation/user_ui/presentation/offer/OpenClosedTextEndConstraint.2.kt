package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * Shares openClosedText's top but pins its end to the parent's end, MEDIUM_MARGIN in, so it sits
 * at the row's far edge.
 */
internal class OpenClosedTextEndConstraint(
    private val openClosedText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(openClosedText.top)
            end.linkTo(parent.end, MEDIUM_MARGIN)
        }
    }
}
