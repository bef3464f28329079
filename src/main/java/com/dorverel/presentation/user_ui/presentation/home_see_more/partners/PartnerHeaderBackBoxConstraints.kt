/*
 * Places an element under the given back box with a large gap and against the parent's start edge
 * with a medium gap, as a constraint block for a ConstraintLayout element.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.LARGE_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class PartnerHeaderBackBoxConstraints(private val backBox:  ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(backBox.bottom, margin = LARGE_MARGIN)
        constrainAs.start.linkTo(
            constrainAs.parent.start,
            margin = MEDIUM_MARGIN
        )
    }
}
