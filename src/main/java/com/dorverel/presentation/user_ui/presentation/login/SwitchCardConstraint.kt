/*
 * Places a child below the switchCard reference, separated by LARGE_MARGIN, and inset
 * MEDIUM_MARGIN from the parent's start edge.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class SwitchCardConstraint(
    private val switchCard: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(switchCard.bottom, LARGE_MARGIN)
        // With no end link, the child hugs the start side rather than being centered horizontally.
        constrainAs.start.linkTo(constrainAs.parent.start, MEDIUM_MARGIN)
    }
}
