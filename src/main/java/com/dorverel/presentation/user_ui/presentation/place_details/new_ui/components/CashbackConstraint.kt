/*
 * Constrains an element to the parent's full height and to the horizontal span running from 90 dp
 * past a reference's end to the parent's end.
 */
package com.dorverel.presentation.user_ui.presentation.place_details.new_ui.components

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class CashbackConstraint(
    private val line: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(line.end, margin = 90.dp)
        scope.end.linkTo(scope.parent.end)
        // Without fillToConstraints the width would wrap content, and the two horizontal links
        // would only center the element.
        scope.width = Dimension.fillToConstraints
    }
}
