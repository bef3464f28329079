/*
 * Positions an element directly below the middle text while taking its horizontal start from the
 * upper text rather than the middle one.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BranchStatisticsShimmerBelowMiddleText(
    private val middleText: ConstrainedLayoutReference,
    private val upperText: ConstrainedLayoutReference
    
) : (ConstrainScope) -> Unit {
        override fun invoke(scope: ConstrainScope) {
            scope.top.linkTo(middleText.bottom)
            // The start edge is anchored to the upper text so this element lines up with the
            // column above it.
            scope.start.linkTo(upperText.start)
        }
    }
