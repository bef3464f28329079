/*
 * Keeps a composable's top level with openClosedText's top while pinning its end MEDIUM_MARGIN
 * inside the parent's end, so it sits at the trailing edge of that row.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class OpenClosedTextEndConstraints(private val openClosedText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(openClosedText.top)
            end.linkTo(parent.end, MEDIUM_MARGIN)
        }
    }
}
