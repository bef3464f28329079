/*
 * Places an element 10 dp below the parent's top, with its start 100 dp after line's end; its
 * bottom and end are left unconstrained.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class OfferLabelLineEnd(
    private val line: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(
        scope: ConstrainScope,
    ) = scope.run {
        top.linkTo(parent.top, margin = 10.dp)
        start.linkTo(line.end, margin = 100.dp)
    }
}
