/*
 * Places the item directly beneath upperText and centers it horizontally across upperText's width.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferAndCashbackConstraint2(
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(upperText.bottom)
            // Linking both start and end to upperText centers the item between those edges, and
            // OfferAndCashbackConstraint5 applies the same three links.
            start.linkTo(upperText.start)
            end.linkTo(upperText.end)
        }
    }
}
