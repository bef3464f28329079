/*
 * Places an element below one reference and aligns its start with a second reference, leaving its
 * end and width free.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class MiddleTextConstraint(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(middleText.bottom)
        // Only top and start are linked, so the element keeps its default wrapped width.
        scope.start.linkTo(upperText.start)
    }
}
