/*
 * Positions an element below the referenced layout with a SMALL_MARGIN gap, and links its start
 * and end to the parent's edges.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ListItemCommentLayoutConstraints(
    private val layoutReference: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Only the top follows the reference, so the element is aligned to the parent horizontally
        // rather than to the reference.
        constrainScope.top.linkTo(layoutReference.bottom, SMALL_MARGIN)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }

}
