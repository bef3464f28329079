/*
 * Constraint block that places an element below the password text fields, centered horizontally
 * between the parent's start and end.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class EditAccountMainContentPasswordsConstraint(
        private val passwordsTextFields: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        // Unlike the email and mobile blocks, this top link adds MEDIUM_MARGIN of spacing.
        top.linkTo(passwordsTextFields.bottom, MEDIUM_MARGIN)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
