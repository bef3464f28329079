/*
 * Places an element MEDIUM_MARGIN below passwordTextField. Because both start and end are linked
 * to the parent's, it is centred horizontally rather than held to one side.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class PasswordTextFieldConstraints(
    private val passwordTextField: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(passwordTextField.bottom, MEDIUM_MARGIN)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
