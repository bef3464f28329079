/*
 * Anchors the item to the parent's bottom-end corner with a 4 dp inset on both sides.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal object OfferAndCashbackConstraint14 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Only bottom and end are linked, so the item's own size decides how far it reaches up
            // and toward the start.
            bottom.linkTo(parent.bottom, margin = 4.dp)
            end.linkTo(parent.end, margin = 4.dp)
        }
    }
}
