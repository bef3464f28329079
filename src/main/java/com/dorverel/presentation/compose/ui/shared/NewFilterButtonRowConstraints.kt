/*
 * A constraint block that lines an element up vertically with newFilterButton by linking its top
 * and bottom to the button's edges. Its start is pinned to the parent with a medium margin.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class NewFilterButtonRowConstraints(private val newFilterButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(newFilterButton.top)
            bottom.linkTo(newFilterButton.bottom)
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
        }
    }
}
