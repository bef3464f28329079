package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

/**
 * Places the element LARGE_MARGIN below switchCard and MEDIUM_MARGIN from the parent start. The
 * end is left unlinked, so the element keeps its own width.
 */
internal class SwitchCardConstraint(private val switchCard: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(switchCard.bottom, margin = LARGE_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
