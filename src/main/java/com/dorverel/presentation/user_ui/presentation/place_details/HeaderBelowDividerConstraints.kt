/*
 * Places an element directly below the divider and spans it horizontally by linking its start and
 * end to the parent's edges.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class HeaderBelowDividerConstraints(private val divider: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(divider.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
