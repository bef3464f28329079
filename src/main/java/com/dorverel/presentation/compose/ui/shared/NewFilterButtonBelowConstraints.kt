/*
 * A constraint block that places an element below newFilterButton with a medium gap. Its start and
 * end are both linked to the parent's edges, which centres it horizontally.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class NewFilterButtonBelowConstraints(private val newFilterButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(newFilterButton.bottom, margin = MEDIUM_MARGIN)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
