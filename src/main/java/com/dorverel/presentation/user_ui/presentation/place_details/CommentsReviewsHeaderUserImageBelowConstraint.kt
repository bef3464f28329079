/*
 * Constrain block that centers an element horizontally in the parent and drops it MEDIUM_MARGIN
 * beneath userImageBox's bottom.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CommentsReviewsHeaderUserImageBelowConstraint(
    private val userImageBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // The vertical position follows userImageBox, so a taller image pushes this element down.
        scope.top.linkTo(userImageBox.bottom, margin = MEDIUM_MARGIN)
    }
}
