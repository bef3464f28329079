/*
 * Constraint block that puts an element just below the reply text and after its end, spaced
 * VERY_SMALL_MARGIN vertically and SMALL_MARGIN horizontally from that reference.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class ListItemCommentSawRepliesConstraints(
    private val replyText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(replyText.bottom, VERY_SMALL_MARGIN)
            start.linkTo(replyText.end, SMALL_MARGIN)
        }
    }
}
