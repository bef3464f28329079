/*
 * Places an element below a reference and links both of its horizontal edges to that reference's
 * edges.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class UpperTextAlignConstraint(
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(upperText.bottom)
        scope.start.linkTo(upperText.start)
        // The width stays at its default, so the two links center the element under the reference
        // rather than stretching it.
        scope.end.linkTo(upperText.end)
    }
}
