/*
 * Takes the element's vertical position from one reference and its horizontal position from
 * another. The element sits VERY_SMALL_MARGIN below addReplyRow and starts SMALL_MARGIN past the
 * end of replyText.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class SawRepliesAnchors(
    private val addReplyRow: ConstrainedLayoutReference,
    private val replyText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        top.linkTo(
            anchor = addReplyRow.bottom,
            margin = VERY_SMALL_MARGIN
        )
        // The horizontal position ignores addReplyRow, so if replyText gets wider the element
        // moves toward the end, while its top still follows addReplyRow.
        start.linkTo(
            anchor = replyText.end,
            margin = SMALL_MARGIN
        )
    }
}
