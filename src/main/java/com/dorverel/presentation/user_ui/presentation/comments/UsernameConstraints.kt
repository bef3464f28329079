/*
 * Places a ConstraintLayout child VERY_SMALL_MARGIN below the referenced username text and gives
 * it the same start edge, so the two are start-aligned.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

private class UsernameConstraints(
    private val usernameText: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(usernameText.bottom, VERY_SMALL_MARGIN)
        scope.start.linkTo(usernameText.start)
    }

}
