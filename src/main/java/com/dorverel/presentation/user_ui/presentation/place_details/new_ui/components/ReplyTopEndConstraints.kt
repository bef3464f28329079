/*
 * Pins an element to the parent's top-end corner. It uses a medium top inset and a large end
 * inset, and leaves the start and bottom edges free.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object ReplyTopEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        // Because start is unlinked, the element grows leftward from the end edge as its content
        // widens.
        constraints.top.linkTo(anchor = constraints.parent.top, margin = MEDIUM_MARGIN)
        constraints.end.linkTo(anchor = constraints.parent.end, margin = LARGE_MARGIN)
    }
}
