/*
 * Constraint block that anchors an element to the reply text on two sides. Its top sits
 * VERY_SMALL_MARGIN below that text's bottom, and its start sits SMALL_MARGIN past that text's
 * end. Bottom and end are left free.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.linkTo
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

private class SawRepliesReplyTextConstraints(
    private val replyText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrain: ConstrainScope) {
        constrain.top.linkTo(replyText.bottom, VERY_SMALL_MARGIN)
        constrain.start.linkTo(replyText.end, SMALL_MARGIN)
    }
}
