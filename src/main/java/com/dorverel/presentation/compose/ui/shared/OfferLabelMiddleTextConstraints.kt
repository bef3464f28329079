/*
 * Stacks a composable right under middleText while lining its start edge up with upperText's
 * start, so the two links follow different references.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferLabelMiddleTextConstraints(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {

        scope.top.linkTo(middleText.bottom)
        scope.start.linkTo(upperText.start)

    }

}
