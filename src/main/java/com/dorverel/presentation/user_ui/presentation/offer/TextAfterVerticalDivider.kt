/*
 * Constraint block that places text after a vertical divider, centred vertically on that divider.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN

// START text after vertical divider
class TextAfterVerticalDivider(private val verticalDivider: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(verticalDivider.top)
            bottom.linkTo(verticalDivider.bottom)
            // The text's start edge follows the divider's end edge, with LARGE_MARGIN kept between
            // the two.
            start.linkTo(verticalDivider.end, LARGE_MARGIN)
        }
    }
}
