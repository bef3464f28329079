/*
 * Anchors an element to the parent's top-start corner. It uses a large horizontal inset and a
 * medium vertical inset, and leaves the end and bottom edges unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object ReplyRootConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraints: ConstrainScope) {
        // With only start and top linked, the element keeps its own size and is not stretched.
        constraints.start.linkTo(anchor = constraints.parent.start, margin = LARGE_MARGIN)
        constraints.top.linkTo(anchor = constraints.parent.top, margin = MEDIUM_MARGIN)
    }
}
