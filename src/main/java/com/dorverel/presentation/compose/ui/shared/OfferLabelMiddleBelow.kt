/*
 * Stacks an element under middleText but takes its start edge from upperText, so the vertical and
 * horizontal positions come from different references.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class OfferLabelMiddleBelow(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) = scope.run {
        top.linkTo(middleText.bottom)
        start.linkTo(upperText.start)
    }
}
