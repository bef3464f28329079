/*
 * Applies the same constraints as the block without Alt: top under upperText, with start and end
 * matched to upperText, so the element is centred beneath it.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class OfferLabelBelowUpperFullWidthAlt(
    private val upperText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) = scope.run {
        top.linkTo(upperText.bottom)
        start.linkTo(upperText.start)
        end.linkTo(upperText.end)
    }
}
