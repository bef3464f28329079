/*
 * Places a composable a small margin below the given reference and links its start and end to the
 * parent's, which centres it horizontally across the parent.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ListItemCommentLayoutConstraint(
    private val layoutReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(anchor = layoutReference.bottom, margin = SMALL_MARGIN)
            end.linkTo(anchor = parent.end)
            start.linkTo(anchor = parent.start)
        }
    }
}
