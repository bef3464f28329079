/*
 * A constraint block that places an element just after newFilterButton with a small margin and
 * aligns their tops. The bottom stays unlinked, so taller content extends downward.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

internal class NewFilterButtonTrailingConstraints(private val newFilterButton: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(newFilterButton.top)
            start.linkTo(newFilterButton.end, margin = SMALL_MARGIN)
        }
    }
}
