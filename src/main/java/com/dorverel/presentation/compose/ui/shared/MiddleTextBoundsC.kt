package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A class for constraint set description C.
 *
 * @param middleText The middle text constraint layout reference.
 * @param upperText The upper text constraint layout reference.
 */
class MiddleTextBoundsC(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        // Sits under middleText, left-aligned with upperText. With no end constraint, the width
        // follows the content.
        constrainScope.top.linkTo(anchor = middleText.bottom)
        constrainScope.start.linkTo(anchor = upperText.start)
    }
}
