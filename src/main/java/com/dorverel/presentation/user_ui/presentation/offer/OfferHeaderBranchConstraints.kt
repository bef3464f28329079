/*
 * Constraint block that places an element 220 dp below the branch image's top edge and centres it
 * horizontally between the parent's start and end.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class OfferHeaderBranchConstraints(
    private val branchImage: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // The margin is measured from the image's top edge, not its bottom.
            top.linkTo(branchImage.top, margin = 220.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
