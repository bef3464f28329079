/*
 * Places a ConstraintLayout child below the googleCard reference, with MEDIUM_MARGIN between the
 * card's bottom and the child's top.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class GoogleCardConstraint(
    private val googleCard: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(googleCard.bottom, MEDIUM_MARGIN)
        // Linking start and end to both parent edges centers the child horizontally instead of
        // pinning it to one side.
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
