/*
 * Constraint block that places an element a fixed 130.dp below the referenced switch card and
 * MEDIUM_MARGIN in from the parent's start edge. With no end link, it stays aligned to the start.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class SwitchCardConstraints(
    private val switchCard: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(switchCard.bottom, margin = 130.dp)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = MEDIUM_MARGIN)
    }
}
