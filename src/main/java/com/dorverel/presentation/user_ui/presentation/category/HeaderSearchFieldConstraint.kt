/*
 * Builds a constrain block that centers an element vertically on searchTextField by linking to
 * both its top and bottom. It also sets the element's start MEDIUM_MARGIN from the parent's start.
 */
package com.dorverel.presentation.user_ui.presentation.category

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class HeaderSearchFieldConstraint(
    private val searchTextField: ConstrainedLayoutReference
) : ((ConstrainScope) -> Unit) {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(searchTextField.top)
            bottom.linkTo(searchTextField.bottom)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
