/*
 * Constraint block that puts an element directly below the name text fields reference, with no
 * margin. Linking its start and end to the parent centers it horizontally.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NameBelowConstraint(
    private val nameTextFields: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(nameTextFields.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
