package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A class implementing a constraint for positioning elements below a "titleText" item.
 *
 * @param titleText A ConstrainedLayoutReference representing the title text to position the element below.
 */
class ItemPlaceOfferTitleBelowConstraint(private val titleText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleText.bottom)
        scope.start.linkTo(titleText.start)
        scope.end.linkTo(scope.parent.end)
        // Without this the width would wrap its content and be centred between the title's start
        // and the parent's end instead of spanning them.
        scope.width = Dimension.fillToConstraints
    }
}
