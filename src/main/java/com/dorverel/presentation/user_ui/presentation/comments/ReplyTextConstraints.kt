/*
 * Places a ConstraintLayout child SMALL_MARGIN below the referenced reply text and MEDIUM_MARGIN
 * in from the parent's start.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class ReplyTextConstraints(
    private val replyText: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            replyText.bottom, SMALL_MARGIN
        )
        // Only the start is linked horizontally, so the child stays start-aligned instead of being
        // centred.
        scope.start.linkTo(scope.parent.start, MEDIUM_MARGIN)
    }

}
