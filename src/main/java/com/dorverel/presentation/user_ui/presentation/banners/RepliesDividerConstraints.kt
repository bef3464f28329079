/*
 * Constraint block that sets an element's bottom SMALL_MARGIN above the divider's top and its
 * start SMALL_MARGIN after the reply text's end, so it sits beside that text above the divider.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class RepliesDividerConstraints(
    private val divider: ConstrainedLayoutReference,
    private val replyText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            bottom.linkTo(divider.top, SMALL_MARGIN)
            start.linkTo(replyText.end, SMALL_MARGIN)
        }
    }
}
