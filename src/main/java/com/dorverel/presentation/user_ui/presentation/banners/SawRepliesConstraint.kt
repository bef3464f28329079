/*
 * Constrain block that places an element a small margin below addReplyRow and a small margin after
 * the end of replyText; its end and bottom are left unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class SawRepliesConstraint(
    private val addReplyRow: ConstrainedLayoutReference,
    private val replyText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(addReplyRow.bottom, margin = SMALL_MARGIN)
        scope.start.linkTo(replyText.end, margin = SMALL_MARGIN)
    }
}
