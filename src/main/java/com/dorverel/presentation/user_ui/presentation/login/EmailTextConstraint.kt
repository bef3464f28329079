/*
 * Constrains a ConstraintLayout child to sit directly under the emailText reference, centered
 * horizontally in the parent.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EmailTextConstraint(private val emailText: ConstrainedLayoutReference):
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(emailText.bottom)
            // Linking both start and end to the parent centers it.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
