/*
 * Places an element just below a referenced user image box, left-aligned with it. Its end edge is
 * not constrained, so its width follows its own content.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class ReplyUserImageBelowConstraints(private val userImageBox: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        // The small margin separates the box's bottom edge from this element's top.
        constraints.top.linkTo(anchor = userImageBox.bottom, margin = SMALL_MARGIN)
        constraints.start.linkTo(anchor = userImageBox.start)
    }
}
