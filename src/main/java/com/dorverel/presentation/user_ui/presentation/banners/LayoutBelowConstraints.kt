/*
 * Constraint block that places an element SMALL_MARGIN below the referenced layout and links both
 * horizontal edges to the parent, which centers it across the parent's width.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class LayoutBelowConstraints(private val layoutReference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            top.linkTo(layoutReference.bottom, SMALL_MARGIN)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
