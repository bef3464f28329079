/*
 * Constraint block for a ConstraintLayout child that sits just below the given password field,
 * pinned to the parent's end edge.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class ConstraintsAfterPasswordField(
    private val passwordTextField: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(passwordTextField.bottom, SMALL_MARGIN)
        // No start link is set, so the element stays against the parent's end instead of being
        // centered.
        constrainAs.end.linkTo(constrainAs.parent.end, MEDIUM_MARGIN)
    }
}
