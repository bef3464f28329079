/*
 * Constraint block that puts an element directly under the place image card and aligns its end
 * with the parent's end, inset by MEDIUM_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class PlaceInfoConstraints(private val placeImageCard: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(placeImageCard.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end, MEDIUM_MARGIN)
    }
}
