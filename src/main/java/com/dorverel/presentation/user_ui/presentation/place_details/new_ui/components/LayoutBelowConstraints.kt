/*
 * Supplies constraints that place an element below a given reference, separated from it by the
 * medium margin.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

class LayoutBelowConstraints(private val layoutReference: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(layoutReference.bottom, margin = MEDIUM_MARGIN)
            start.linkTo(parent.start)
            // Linking both start and end to the parent centers the element horizontally at its own
            // width.
            end.linkTo(parent.end)
        }
    }
}
