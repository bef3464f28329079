/*
 * Places the recover button below the email field with CUSTOM_MARGIN between them. Its start and
 * end are linked to the parent, so it is centred horizontally and can stretch across the width.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN

class RecoverButtonConstraints(
    private val emailTextField: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(
                anchor = emailTextField.bottom,
                margin = CUSTOM_MARGIN
            )
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }
}
