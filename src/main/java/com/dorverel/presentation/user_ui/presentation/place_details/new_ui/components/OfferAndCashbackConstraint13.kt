/*
 * Places the item 10 dp below the parent's top and 100 dp past the end edge of the line reference.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferAndCashbackConstraint13(
    private val line: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = 10.dp)
            // The horizontal position depends on line's end, so moving or widening line shifts
            // this item by the same amount.
            start.linkTo(line.end, margin = 100.dp)
        }
    }
}
