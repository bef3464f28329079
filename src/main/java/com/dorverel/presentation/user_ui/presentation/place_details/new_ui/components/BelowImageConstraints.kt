/*
 * Supplies constraints that place an element below the user image box, separated from it by the
 * medium margin.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class BelowImageConstraints(private val userImageBox: ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(userImageBox.bottom, margin = MEDIUM_MARGIN)
            // Start is pinned to the parent rather than to the image, so the element begins at the
            // layout's leading edge.
            start.linkTo(parent.start)
        }
    }
}
