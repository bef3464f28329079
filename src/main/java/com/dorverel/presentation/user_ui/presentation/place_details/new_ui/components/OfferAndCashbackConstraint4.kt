/*
 * Pins the item's top-left corner 8 dp inside the parent, with the same links as
 * OfferAndCashbackConstraint1.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object OfferAndCashbackConstraint4 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Both margins are fixed at 8 dp here, unlike OfferAndCashbackConstraint10, whose top
            // margin comes from the theme.
            top.linkTo(parent.top, margin = 8.dp)
            start.linkTo(parent.start, margin = 8.dp)
        }
    }
}
