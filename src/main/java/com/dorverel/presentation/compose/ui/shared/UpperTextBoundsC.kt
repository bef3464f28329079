package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A class for constraint set description C.
 *
 * @param upperText The upper text constraint layout reference.
 */
class UpperTextBoundsC(private val upperText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Linking both start and end to upperText centers a content-sized element horizontally
        // below it.
        constrainScope.top.linkTo(anchor = upperText.bottom)
        constrainScope.start.linkTo(anchor = upperText.start)
        constrainScope.end.linkTo(anchor = upperText.end)
    }
}
