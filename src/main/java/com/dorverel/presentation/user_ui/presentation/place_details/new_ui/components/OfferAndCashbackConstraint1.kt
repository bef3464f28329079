/*
 * Pins the item's top-left corner 8 dp inside its ConstraintLayout parent, and fits anywhere a
 * ConstrainScope block is expected.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object OfferAndCashbackConstraint1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // The links and margins match OfferAndCashbackConstraint4, so editing one leaves the
            // other unchanged.
            top.linkTo(parent.top, margin = 8.dp)
            start.linkTo(parent.start, margin = 8.dp)
        }
    }
}
