/*
 * Places an element directly below a title reference, aligns its start with the title's start and
 * stretches it to the parent's end.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class DefaultTextConstraint(
    private val titleText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(titleText.bottom)
        scope.start.linkTo(titleText.start)
        scope.end.linkTo(scope.parent.end)
        // The width equals the distance from the title's start to the parent's end.
        scope.width = Dimension.fillToConstraints
    }
}
