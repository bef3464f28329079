/*
 * Places a ConstraintLayout child SMALL_MARGIN below the bottom of a given reference.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class BelowReferenceConstraints(
    private val layoutReference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.apply {
            top.linkTo(layoutReference.bottom, SMALL_MARGIN)
            // Linking both start and end to the parent centres the element horizontally instead of
            // pinning it to one edge.
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
