/*
 * Constraint block that places an element under a given header reference, between the parent's
 * start and end edges with small side margins; callers pass it to constrainAs.
 */
package com.dorverel.presentation.user_ui.presentation.settings

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class BelowHeaderConstraints(private val header: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            top.linkTo(header.bottom, margin = MEDIUM_MARGIN)
            // Linking start and end to the parent centers the element horizontally between the two
            // margins.
            start.linkTo(parent.start, margin = SMALL_MARGIN)
            end.linkTo(parent.end, margin = SMALL_MARGIN)
        }
    }
}
