package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A class for constraint set description A.
 *
 * @param upperText The upper text constraint layout reference.
 */
class UpperTextBoundsA(private val upperText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Start and end both follow upperText, so a content-sized element is centered horizontally
        // under it.
        constrainScope.top.linkTo(anchor = upperText.bottom)
        constrainScope.start.linkTo(anchor = upperText.start)
        constrainScope.end.linkTo(anchor = upperText.end)
    }
}
