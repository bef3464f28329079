/*
 * Places a child a very small gap below titleText and links its start and end to the parent's
 * edges, which centres it horizontally when it is narrower than the parent.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

private class HeaderTitleConstraints(private val titleText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(titleText.bottom, margin = VERY_SMALL_MARGIN)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
