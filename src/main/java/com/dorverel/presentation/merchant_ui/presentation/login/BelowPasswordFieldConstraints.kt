/*
 * Builds the constrainAs block for a child placed a small margin below the password field.
 */
package com.dorverel.presentation.merchant_ui.presentation.login

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class BelowPasswordFieldConstraints(private val passwordTextField: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) = constrainAs.run {
        top.linkTo(passwordTextField.bottom, margin = SMALL_MARGIN)
        // Only the top and end are linked, so the child keeps its own width and ends a large
        // margin inside the password field's end edge, not the parent's.
        end.linkTo(passwordTextField.end, margin = LARGE_MARGIN)
    }
}
