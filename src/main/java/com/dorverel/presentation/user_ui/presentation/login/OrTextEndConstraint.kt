/*
 * Places a child before the orText reference, with MEDIUM_MARGIN between the child's end and the
 * text's start.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class OrTextEndConstraint(
    private val orText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Tying both top and bottom to orText centers the child vertically on it.
        constrainAs.top.linkTo(orText.top)
        constrainAs.bottom.linkTo(orText.bottom)
        constrainAs.end.linkTo(orText.start, MEDIUM_MARGIN)
    }
}
