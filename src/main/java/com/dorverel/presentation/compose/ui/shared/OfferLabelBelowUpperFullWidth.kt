/*
 * Provides a constraint block that places an element right under upperText and links its start and
 * end to upperText's edges.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class OfferLabelBelowUpperFullWidth(
    private val upperText: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) = scope.run {
        top.linkTo(upperText.bottom)
        // Because start and end are both linked, the element is centred across upperText's
        // horizontal span.
        start.linkTo(upperText.start)
        end.linkTo(upperText.end)
    }
}
