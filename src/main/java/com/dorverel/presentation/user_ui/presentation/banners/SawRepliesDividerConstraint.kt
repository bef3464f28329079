/*
 * Constrain block that keeps an element's bottom a small margin above the divider's top, with its
 * start a small margin after replyText's end.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class SawRepliesDividerConstraint(
    private val divider: ConstrainedLayoutReference,
    private val replyText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(divider.top, margin = SMALL_MARGIN)
        scope.start.linkTo(replyText.end, margin = SMALL_MARGIN)
    }
}
