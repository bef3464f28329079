/*
 * Places a ConstraintLayout child SMALL_MARGIN below the referenced nested-replies column and
 * centres it horizontally in the parent.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class NestedRepliesConstraints(
    private val nestedRepliesLazyColumn: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            nestedRepliesLazyColumn.bottom, SMALL_MARGIN
        )
        // Both horizontal links point at the parent, so the child is centred, not start-aligned.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

}
