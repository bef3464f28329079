/*
 * Places a child just past the end of the user image box with a small gap, linking top and bottom
 * to the box's edges so it sits vertically centred beside the image.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class EmployeeReplyUsernameConstraints(
    private val userImageBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(userImageBox.top)
            bottom.linkTo(userImageBox.bottom)
            start.linkTo(userImageBox.end, margin = SMALL_MARGIN)
        }
    }
}
