/*
 * Constrains an element to span the parent's full width and the vertical space from the parent's
 * top edge down to confirmButton's top edge.
 */
package com.dorverel.presentation.merchant_ui.presentation.delivery_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class LandscapeScreenConfirmButtonLink(
    private val confirmButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = with(constrainScope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        bottom.linkTo(confirmButton.top)
        // Only the width fills its constraints, and the height keeps its default, so a shorter
        // element sits centered between the parent's top and confirmButton.
        width = Dimension.fillToConstraints
    }
}
