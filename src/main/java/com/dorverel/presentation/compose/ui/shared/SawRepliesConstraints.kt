/*
 * Places a composable a very small margin below the add-reply row and a small margin past the end
 * of the reply text. Its vertical and horizontal anchors come from two different elements.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class SawRepliesConstraints(
    private val addReplyRow: ConstrainedLayoutReference,
    private val replyText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(anchor = addReplyRow.bottom, margin = VERY_SMALL_MARGIN)
        scope.start.linkTo(anchor = replyText.end, margin = SMALL_MARGIN)
    }
}
