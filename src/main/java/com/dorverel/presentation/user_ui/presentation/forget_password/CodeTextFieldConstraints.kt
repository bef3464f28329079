/*
 * Places an element CUSTOM_MARGIN below codeTextField and links both its start and end to the
 * parent's, which centres it horizontally between the parent edges.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

private class CodeTextFieldConstraints(
    private val codeTextField: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(codeTextField.bottom, CUSTOM_MARGIN)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
