/*
 * Pins an element to the parent's end edge with a small margin. It links both its top and bottom
 * to the cash-back box, so with default bias it centres vertically on that box.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class PartnerShimmerCashBackConstraints(private val cashBackBox:  ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(cashBackBox.top)
        constrainAs.bottom.linkTo(cashBackBox.bottom)
        constrainAs.end.linkTo(
            constrainAs.parent.end,
            margin = SMALL_MARGIN
        )
    }
}
