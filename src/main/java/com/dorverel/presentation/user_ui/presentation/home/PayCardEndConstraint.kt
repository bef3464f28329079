/*
 * Constraint block that places an element at the parent's top, directly after the given pay card
 * reference.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class PayCardEndConstraint(private val payCard: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(parent.top)
            // VERY_SMALL_MARGIN sets the horizontal gap after the pay card's end edge.
            start.linkTo(payCard.end, margin = VERY_SMALL_MARGIN)
        }
    }
}
