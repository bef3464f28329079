/*
 * Constraint block that places an element SMALL_MARGIN below the add-reply row and SMALL_MARGIN
 * after the end of the reply-text reference. No end or bottom link is set.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ReplyTextConstraints(
    private val addReplyRow: ConstrainedLayoutReference,
    private val replyText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(addReplyRow.bottom, SMALL_MARGIN)
            start.linkTo(replyText.end, SMALL_MARGIN)
        }
    }
}
