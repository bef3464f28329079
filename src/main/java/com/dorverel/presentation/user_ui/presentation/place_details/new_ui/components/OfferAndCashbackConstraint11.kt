/*
 * Stacks the item directly beneath upperText with no gap and aligns its start edge with
 * upperText's start.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferAndCashbackConstraint11(
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(upperText.bottom)
            // Only the start is linked, so the item extends from upperText's start instead of
            // centering under it as OfferAndCashbackConstraint2 does.
            start.linkTo(upperText.start)
        }
    }
}
