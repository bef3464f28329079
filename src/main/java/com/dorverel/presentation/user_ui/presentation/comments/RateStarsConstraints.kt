/*
 * Places a ConstraintLayout child directly after the referenced rating-stars row with no gap,
 * vertically centred on it because top and bottom link to that row's edges.
 */
package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RateStarsConstraints(
    private val rateStarsRow: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override operator fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(rateStarsRow.end)
        scope.top.linkTo(rateStarsRow.top)
        scope.bottom.linkTo(rateStarsRow.bottom)
    }

}
