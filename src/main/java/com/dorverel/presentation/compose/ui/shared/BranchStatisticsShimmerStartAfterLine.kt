/*
 * Places an element at the parent's top, starting 80dp past the end of the given line reference.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BranchStatisticsShimmerStartAfterLine(
        private val line: ConstrainedLayoutReference,
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(scope.parent.top)
            // The 80dp margin fixes the horizontal gap after the line, whatever the line's own
            // width.
            scope.start.linkTo(line.end, margin = 80.dp)
        }
    }
