/*
 * Places an element under the description text and above the parent's bottom, indented from the
 * title's start. A small margin is used throughout.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class BranchStatisticsShimmerTitleDescription(
        private val titleText: ConstrainedLayoutReference,
        private val descriptionText: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.start.linkTo(titleText.start, margin = VERY_SMALL_MARGIN)
            scope.bottom.linkTo(scope.parent.bottom, margin = VERY_SMALL_MARGIN)
            // Because top and bottom are both linked, the element is centred vertically in the gap
            // between the description's bottom and the parent's bottom, each side reduced by the
            // margin.
            scope.top.linkTo(descriptionText.bottom, margin = VERY_SMALL_MARGIN)
        }
    }
