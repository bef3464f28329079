/*
 * Places an element directly below the title text, starting at the title's start and stretching to
 * the parent's end.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BranchStatisticsShimmerTitleFill(
        private val titleText: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(titleText.bottom)
            scope.start.linkTo(titleText.start)
            scope.end.linkTo(scope.parent.end)
            // The width spans from the title's start to the parent's end, for example a title
            // starting at 16dp in a 300dp parent gives 284dp.
            scope.width = Dimension.fillToConstraints
        }
    }
