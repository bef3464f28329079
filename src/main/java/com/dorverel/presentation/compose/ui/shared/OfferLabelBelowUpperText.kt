/*
 * Places an element under upperText and lines up its start edge with upperText's start; with no
 * end link, it is start-aligned rather than centred.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class OfferLabelBelowUpperText(
    private val upperText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) = scope.run {
        top.linkTo(upperText.bottom)
        start.linkTo(upperText.start)
    }
}
