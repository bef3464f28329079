/*
 * A constraint block that pins an element to the parent's top-start corner, with a medium margin
 * from both the start and top edges.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal class TitleStartTopConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, margin = MEDIUM_MARGIN)
            top.linkTo(parent.top, margin = MEDIUM_MARGIN)
        }
    }
}
