/*
 * Places an element below the upper text and centres it horizontally within that text's span.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BranchStatisticsShimmerBelowUpperText(private val upperText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(upperText.bottom)
        scope.start.linkTo(upperText.start)
        // With both start and end linked to the same reference and no bias set, the element sits
        // midway between them.
        scope.end.linkTo(upperText.end)
    }
}
