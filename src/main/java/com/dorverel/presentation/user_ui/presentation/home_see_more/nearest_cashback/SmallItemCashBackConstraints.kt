/*
 * Centers a cash-back element vertically on the cash-back box by linking its top and bottom to
 * that box, and pins its end to the parent's end.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class SmallItemCashBackConstraints(
    private val cashBackBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.apply {

            top.linkTo(cashBackBox.top)
            bottom.linkTo(cashBackBox.bottom)
            // Only the end is anchored horizontally.
            end.linkTo(parent.end, SMALL_MARGIN)

        }

    }

}
