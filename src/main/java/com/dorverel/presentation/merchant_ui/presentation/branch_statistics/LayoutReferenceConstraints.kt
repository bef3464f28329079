/*
 * Places an element SMALL_MARGIN below the given reference. Horizontally it is constrained between
 * the parent's start and end edges rather than the reference's, so it centres across the whole
 * parent.
 */
package com.dorverel.presentation.merchant_ui.presentation.branch_statistics

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class LayoutReferenceConstraints(
    private val layoutReference: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(layoutReference.bottom, SMALL_MARGIN)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
