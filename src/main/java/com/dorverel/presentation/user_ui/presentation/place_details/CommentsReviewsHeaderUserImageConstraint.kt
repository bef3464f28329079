/*
 * Constrain block placing an element MEDIUM_MARGIN to the right of userImageBox and centering it
 * vertically on that box.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class CommentsReviewsHeaderUserImageConstraint(
    private val userImageBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(userImageBox.end, margin = MEDIUM_MARGIN)
        scope.top.linkTo(userImageBox.top)
        // With both top and bottom tied to the box, the element is centered on it, and an element
        // taller than the box overflows equally above and below.
        scope.bottom.linkTo(userImageBox.bottom)
    }
}
