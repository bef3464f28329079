package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A class for constraint set description A.
 *
 * @param middleText The middle text constraint layout reference.
 * @param upperText The upper text constraint layout reference.
 */
class MiddleTextBoundsA(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // The top follows middleText, but the start aligns with upperText. Without an end link the
        // element keeps its content width.
        constrainScope.top.linkTo(anchor = middleText.bottom)
        constrainScope.start.linkTo(anchor = upperText.start)
    }
}
