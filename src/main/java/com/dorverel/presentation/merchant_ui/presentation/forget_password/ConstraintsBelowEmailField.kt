/*
 * Constraint block that places a composable under the emailTextField reference, LARGE_MARGIN below
 * that field's bottom. Horizontally it is bounded between the parent's start and end, with
 * LARGE_MARGIN on each side.
 */
package com.dorverel.presentation.merchant_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

class ConstraintsBelowEmailField(private val emailTextField: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        with(constraints) {
            top.linkTo(emailTextField.bottom, margin = LARGE_MARGIN)
            start.linkTo(parent.start, margin = LARGE_MARGIN)
            end.linkTo(parent.end, margin = LARGE_MARGIN)
        }
    }

}
