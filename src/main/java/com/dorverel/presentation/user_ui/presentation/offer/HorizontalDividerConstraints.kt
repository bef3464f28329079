/*
 * Constraint block that places an element directly below a horizontal divider, with no margin.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// START horizontal divider constraints
class HorizontalDividerConstraints(private val horizontalDivider: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(horizontalDivider.bottom)
            // Linking both start and end to the parent centres the element horizontally across the
            // parent.
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
