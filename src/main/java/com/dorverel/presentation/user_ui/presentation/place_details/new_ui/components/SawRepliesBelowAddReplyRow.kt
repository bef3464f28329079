/*
 * Constraint block that puts an element just below the add-reply row with a very small gap, and
 * starts it after the reply text's end with a small gap. The vertical and horizontal anchors are
 * two different references.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class SawRepliesBelowAddReplyRow(
    private val addReplyRow: ConstrainedLayoutReference,
    private val replyText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(addReplyRow.bottom, margin = VERY_SMALL_MARGIN)
            start.linkTo(replyText.end, margin = SMALL_MARGIN)
        }
    }
}
