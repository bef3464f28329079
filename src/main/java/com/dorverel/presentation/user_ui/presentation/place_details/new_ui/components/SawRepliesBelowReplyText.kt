/*
 * Constraint block that puts an element below the reply text with a very small gap and after its
 * end with a small gap, so it sits diagonally after that text.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class SawRepliesBelowReplyText(
    private val replyText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(replyText.bottom, margin = VERY_SMALL_MARGIN)
            start.linkTo(replyText.end, margin = SMALL_MARGIN)
        }
    }
}
