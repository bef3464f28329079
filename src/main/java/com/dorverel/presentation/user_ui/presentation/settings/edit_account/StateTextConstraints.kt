/*
 * Constraint block that places an element under the given stateText reference and spans it across
 * the parent.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class StateTextConstraints(
    private val stateText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(constraintScope.parent.start)
        // Linking both start and end to the parent centers the element horizontally.
        constraintScope.end.linkTo(constraintScope.parent.end)
        // The top edge follows stateText's bottom, so this element moves whenever stateText moves.
        constraintScope.top.linkTo(stateText.bottom)
    }
}
