/*
 * Sets a composable directly after the end of the rate-stars row with no margin. Its top and
 * bottom are tied to that row's top and bottom, which centres it vertically.
 */
package com.dorverel.presentation.compose.ui.shared

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RateStarsConstraints(
    private val rateStarsRow: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(anchor = rateStarsRow.end)
        scope.top.linkTo(anchor = rateStarsRow.top)
        scope.bottom.linkTo(anchor = rateStarsRow.bottom)
    }

}
