/*
 * Constraint block whose vertical and horizontal positions come from two different references.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class SawRepliesConstraints(
    private val addReplyRow: ConstrainedLayoutReference,
    private val replyText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * The top sits a very small margin under the add-reply row, and the start sits a small margin
     * after the reply text's end.
     */
    override fun invoke(scope: ConstrainScope) = scope.run {
        top.linkTo(addReplyRow.bottom, VERY_SMALL_MARGIN)
        start.linkTo(replyText.end, SMALL_MARGIN)
    }
}
