/*
 * Supplies constraints as a function object, so an instance can be passed wherever
 * ConstraintLayout expects a ConstrainScope block.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class OfferHeaderBranchImageConstraints (
    private val branchImage: ConstrainedLayoutReference
) :
    (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {

        constrainScope.apply {

            // The 220dp offset counts from branchImage's top edge, not its bottom; linking start
            // and end to parent centers the element horizontally.
            top.linkTo(branchImage.top, margin = 220.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

        }

    }
}
