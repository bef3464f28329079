/*
 * Constraint block that centers an element horizontally between the parent's start and end, with
 * its top directly below the email text field and no margin.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class EditAccountMainContentEmailConstraint(private val emailTextField: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(emailTextField.bottom)
    }
}
