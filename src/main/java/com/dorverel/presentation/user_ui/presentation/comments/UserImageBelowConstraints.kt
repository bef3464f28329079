/*
 * Places a ConstraintLayout child MEDIUM_MARGIN below the referenced user image box, aligned to
 * the parent's start with no margin. With no end link, it is not centred.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class UserImageBelowConstraints(
    private val userImageBox: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            userImageBox.bottom, MEDIUM_MARGIN
        )
        scope.start.linkTo(scope.parent.start)
    }

}
