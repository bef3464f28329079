/*
 * Lays out a box to the right of the active-or-not box and beneath the description text,
 * stretching it to the parent's end with small insets on every side.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.VERY_SMALL_MARGIN

internal class BranchStatisticsShimmerDescriptionBox(
        private val activeOrNotBox: ConstrainedLayoutReference,
        private val descriptionText: ConstrainedLayoutReference
    ) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.start.linkTo(activeOrNotBox.end, margin = 4.dp)
            // The 4dp end margin matches the start margin, so the box keeps equal gaps on both
            // horizontal sides.
            scope.end.linkTo(scope.parent.end, margin = 4.dp)
            scope.bottom.linkTo(scope.parent.bottom, margin = 4.dp)
            scope.top.linkTo(descriptionText.bottom, margin = VERY_SMALL_MARGIN)
            // The width is the space between the two horizontal anchors, for example a parent end
            // at 300dp and an activeOrNotBox end at 100dp give 300 − 4 − (100 + 4) = 192dp.
            scope.width = Dimension.fillToConstraints
        }
    }
