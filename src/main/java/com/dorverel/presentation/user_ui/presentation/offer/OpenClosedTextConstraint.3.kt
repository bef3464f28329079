package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Places the element straight after openClosedText with no gap. Linking top and bottom centres it
 * vertically on that reference.
 */
internal class OpenClosedTextConstraint(
    private val openClosedText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(openClosedText.top)
            bottom.linkTo(openClosedText.bottom)
            start.linkTo(openClosedText.end)
        }
    }
}
