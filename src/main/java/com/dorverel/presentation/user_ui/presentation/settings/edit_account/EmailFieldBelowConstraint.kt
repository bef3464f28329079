/*
 * Constraint block that puts an element directly below the email text field, with no margin.
 * Linking its start and end to the parent's edges centers it horizontally.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class EmailFieldBelowConstraint(
    private val emailTextField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(emailTextField.bottom)
        }
    }
}
