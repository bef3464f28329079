/*
 * Places the item under middleText while aligning its start with upperText, so its vertical and
 * horizontal positions follow two different references.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferAndCashbackConstraint3(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Passing the same reference for both parameters gives the placement of
            // OfferAndCashbackConstraint11.
            top.linkTo(middleText.bottom)
            start.linkTo(upperText.start)
        }
    }
}
