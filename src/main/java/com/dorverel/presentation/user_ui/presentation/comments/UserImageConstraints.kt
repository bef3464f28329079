/*
 * Places a ConstraintLayout child after the referenced user image box, SMALL_MARGIN from the box's
 * end edge, with its top SMALL_MARGIN below the box's top.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class UserImageConstraints(
    private val userImageBox: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(userImageBox.top, SMALL_MARGIN)
        scope.start.linkTo(
            userImageBox.end, SMALL_MARGIN
        )
    }

}
