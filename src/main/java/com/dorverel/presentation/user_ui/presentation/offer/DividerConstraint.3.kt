package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * Sits MEDIUM_MARGIN below divider and MEDIUM_MARGIN from the parent's start, whatever divider's
 * horizontal position is.
 */
internal class DividerConstraint(private val divider: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(divider.bottom, MEDIUM_MARGIN)
            start.linkTo(parent.start, MEDIUM_MARGIN)
        }
    }
}
