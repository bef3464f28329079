/*
 * Places a composable MEDIUM_MARGIN below the divider's bottom and MEDIUM_MARGIN in from the
 * parent's start; as a (ConstrainScope) -> Unit it can be used directly as a constraint block.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class DividerConstraints(private val divider: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(divider.bottom, MEDIUM_MARGIN)
            start.linkTo(parent.start, MEDIUM_MARGIN)
        }
    }
}
