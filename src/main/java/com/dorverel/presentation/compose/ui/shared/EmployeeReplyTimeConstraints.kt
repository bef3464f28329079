/*
 * Puts a child right after the end of the username reference, linking its top and bottom to the
 * username's so it is vertically centred on that text.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class EmployeeReplyTimeConstraints(
    private val usernameText: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            start.linkTo(usernameText.end)
            top.linkTo(usernameText.top)
            bottom.linkTo(usernameText.bottom)
        }
    }
}
