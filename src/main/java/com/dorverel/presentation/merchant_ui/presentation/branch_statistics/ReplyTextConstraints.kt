package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * [Function1] that gets executed when the placement of the entity
 * below the replies text on a comment is needed.
 * */
private class ReplyTextConstraints(
    private val replyText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(replyTextConstraints: ConstrainScope) {
        replyTextConstraints.apply {
            top.linkTo(replyText.bottom, SMALL_MARGIN)
            // Only start is linked, so this entity stays start-aligned with a MEDIUM_MARGIN inset
            // instead of being centred.
            start.linkTo(parent.start, MEDIUM_MARGIN)
        }
    }

}
