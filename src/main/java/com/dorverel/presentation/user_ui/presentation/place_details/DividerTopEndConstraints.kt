/*
 * Places an element a medium margin below the divider and a medium margin in from the parent's end
 * edge. No start link is set, so the end anchor alone fixes its horizontal position.
 */
package com.dorverel.presentation.user_ui.presentation.place_details

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class DividerTopEndConstraints(
    private val divider: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(
            divider.bottom,
            margin = MEDIUM_MARGIN
        )
        scope.end.linkTo(
            scope.parent.end,
            margin = MEDIUM_MARGIN
        )
    }
}
