/*
 * Stacks an element MEDIUM_MARGIN below the username field and centres it across the parent's
 * width.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class PasswordBelowUsernameConstraints(private val usernameTextField: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Tying the top to the username field keeps the gap fixed if the field above grows.
        constrainAs.top.linkTo(usernameTextField.bottom, MEDIUM_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start, 0.dp)
        constrainAs.end.linkTo(constrainAs.parent.end, 0.dp)
    }
}
