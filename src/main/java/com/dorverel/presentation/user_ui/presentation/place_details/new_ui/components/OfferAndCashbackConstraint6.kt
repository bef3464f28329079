/*
 * Positions the item below middleText and aligns its start with upperText, with the same links as
 * OfferAndCashbackConstraint3.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constructor order matters: the first reference sets the vertical anchor and the second sets the
 * start edge, so swapping them moves the item.
 */
internal class OfferAndCashbackConstraint6(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(middleText.bottom)
            start.linkTo(upperText.start)
        }
    }
}
