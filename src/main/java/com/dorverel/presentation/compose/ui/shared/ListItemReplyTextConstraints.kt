/*
 * Constraint block placing an element MEDIUM_MARGIN below the comment text, with both start and
 * end linked to the parent, which centers it horizontally when narrower.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class ListItemReplyTextConstraints(
    private val commentText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(commentText.bottom, MEDIUM_MARGIN)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
