package com.dorverel.presentation.user_ui.presentation.comments

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class RateStarsConstraints(
    private val rateStarsRow: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    /**
     * Placed directly after rateStarsRow's end with no gap. Top and bottom links center it
     * vertically on that row.
     */
    override operator fun invoke(`$this$constrainAs`: ConstrainScope) {
        `$this$constrainAs`.start.linkTo(rateStarsRow.end)
        `$this$constrainAs`.top.linkTo(rateStarsRow.top)
        `$this$constrainAs`.bottom.linkTo(rateStarsRow.bottom)
    }

}
