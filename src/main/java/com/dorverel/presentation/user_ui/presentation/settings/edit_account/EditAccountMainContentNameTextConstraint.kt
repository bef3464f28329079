/*
 * Constraint block that places an element directly below the name text fields with no margin,
 * centered horizontally between the parent's start and end.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class EditAccountMainContentNameTextConstraint(private val nameTextFields: ConstrainedLayoutReference
) : ConstrainScope.() -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        top.linkTo(nameTextFields.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
