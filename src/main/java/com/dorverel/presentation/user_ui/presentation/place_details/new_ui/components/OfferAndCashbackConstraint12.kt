/*
 * Centers the item vertically within the parent and pins it to the parent's start edge.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope

internal object OfferAndCashbackConstraint12 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Linking both top and bottom with no bias centers the item between them, and removing
            // either link drops that centering.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
        }
    }
}
