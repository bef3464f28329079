/*
 * Places a ConstraintLayout child directly below the given reference with no gap and insets its
 * start edge from the parent's start by a medium margin.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class HeaderLocationConstraints(private val locationText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(locationText.bottom)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
