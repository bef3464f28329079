/*
 * Positions a ConstraintLayout child a very small gap below the given reference and insets its
 * start edge from the parent's start by a medium margin.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

private class HeaderDescriptionConstraints(private val descriptionText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Because the top is linked to descriptionText's bottom, any change in that
            // reference's height moves this child with it.
            top.linkTo(descriptionText.bottom, margin = VERY_SMALL_MARGIN)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
