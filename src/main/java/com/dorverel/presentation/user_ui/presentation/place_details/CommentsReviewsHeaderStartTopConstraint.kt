/*
 * Stateless constrain block, held as a single shared object, that anchors an element to the
 * parent's top-start corner with MEDIUM_MARGIN on both sides.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object CommentsReviewsHeaderStartTopConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start, margin = MEDIUM_MARGIN)
        scope.top.linkTo(scope.parent.top, margin = MEDIUM_MARGIN)
    }
}
