/*
 * Stacks a child directly below middleText with no gap and lines its start up with upperText's
 * start. The end is not linked, so the child takes its content width and shares that start edge.
 */
package com.dorverel.presentation.user_ui.presentation.all_offers

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferMiddleTextConstraints9(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(middleText.bottom)
        constrainAs.start.linkTo(upperText.start)
    }
}
