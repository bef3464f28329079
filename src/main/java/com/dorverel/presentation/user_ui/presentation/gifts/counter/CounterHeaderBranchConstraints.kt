/*
 * Constraint block that centres an element horizontally in the parent and places its top a fixed
 * distance below the referenced branch image's top edge.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.counter

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CounterHeaderBranchConstraints(private val branchImage: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            // The offset is measured from the image's top edge, so it does not change with the
            // image's height.
            top.linkTo(branchImage.top, margin = 220.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
