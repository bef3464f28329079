/*
 * Constrain block that places an element a small margin below the given reference and links both
 * its start and end to the parent, which centres it horizontally.
 */
package com.dorverel.presentation.user_ui.presentation.banners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class LayoutReferenceConstraint(private val layoutReference: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(layoutReference.bottom, margin = SMALL_MARGIN)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
