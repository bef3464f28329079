/*
 * Places an element VERY_SMALL_MARGIN below the password field, with its end edge flush to the
 * field's end.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

class PasswordBelowConstraints(private val passwordTextField: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(passwordTextField.bottom, VERY_SMALL_MARGIN)
        // With no start link, the element hugs the field's end edge instead of being centred.
        constrainAs.end.linkTo(passwordTextField.end, 0.dp)
    }
}
