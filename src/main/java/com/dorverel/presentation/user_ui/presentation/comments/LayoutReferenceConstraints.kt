/*
 * Places a ConstraintLayout child MEDIUM_MARGIN below the referenced element and centres it
 * horizontally in the parent.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class LayoutReferenceConstraints(
    private val layoutReference: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            layoutReference.bottom, MEDIUM_MARGIN
        )
        // Start and end both link to the parent, which centres the child horizontally rather than
        // pinning it to one side.
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }

}
