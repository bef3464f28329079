/*
 * Constraint lambda for a ConstraintLayout child. It centres the child horizontally between the
 * parent's start and end edges and sets its top against the email field's bottom.
 */
package com.dorverel.presentation.user_ui.presentation.register

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowEmailFieldConstraint(
  private val emailTextField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.top.linkTo(emailTextField.bottom)
    }
}
