/*
 * Places a ConstraintLayout item BIG_MARGIN after backButton's end and MEDIUM_MARGIN below
 * loginText's bottom, as a constrainAs block.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.BIG_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class BackButtonConstraints(
    private val backButton: ConstrainedLayoutReference,
    private val loginText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Only start and top are linked, so the item's end and bottom stay unconstrained.
        with(scope) {
            start.linkTo(anchor = backButton.end, margin = BIG_MARGIN)
            top.linkTo(anchor = loginText.bottom, margin = MEDIUM_MARGIN)
        }
    }
}
