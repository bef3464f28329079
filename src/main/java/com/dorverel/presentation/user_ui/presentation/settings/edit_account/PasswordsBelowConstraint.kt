/*
 * Constraint block that puts an element MEDIUM_MARGIN below the password text fields reference.
 * Linking its start and end to the parent's edges centers it horizontally across the layout.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class PasswordsBelowConstraint(
    private val passwordsTextFields: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(passwordsTextFields.bottom, margin = MEDIUM_MARGIN)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
