package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/*Place the element right after the next open/closed status, vertically aligned with it*/
internal class ConstrainToNextOpenClosedStatus(
    private val nextOpenClosedStatus: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Top and bottom link to the status row, centering on it; start touches its end with no
     * margin.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(nextOpenClosedStatus.top)
        constrainAs.bottom.linkTo(nextOpenClosedStatus.bottom)
        constrainAs.start.linkTo(nextOpenClosedStatus.end)
    }
}
