/*
 * Places an element to the right of a referenced user image box. It is vertically centred on the
 * box, with a small horizontal gap.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class ReplyUserImageConstraints(private val userImageBox: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        // Linking both top and bottom to the box centres this element vertically against it.
        constraints.top.linkTo(anchor = userImageBox.top)
        constraints.bottom.linkTo(anchor = userImageBox.bottom)
        constraints.start.linkTo(anchor = userImageBox.end, margin = SMALL_MARGIN)
    }
}
