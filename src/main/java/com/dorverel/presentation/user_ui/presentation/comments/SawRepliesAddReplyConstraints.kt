/*
 * Constraint block that puts an element below the add-reply row, separated by VERY_SMALL_MARGIN.
 * It also places the element after the reply text's end edge, separated by SMALL_MARGIN. Only top
 * and start are linked; bottom and end stay unconstrained.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.linkTo
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

private class SawRepliesAddReplyConstraints(
    private val addReplyRow: ConstrainedLayoutReference,
    private val replyText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(addReplyRow.bottom, VERY_SMALL_MARGIN)
        constrain.start.linkTo(replyText.end, SMALL_MARGIN)
    }
}
