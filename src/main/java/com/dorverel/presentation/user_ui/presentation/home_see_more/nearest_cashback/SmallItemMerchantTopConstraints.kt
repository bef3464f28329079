/*
 * Aligns an element's top flush with the merchant box's top, with no margin, and pins its end to
 * the parent's end with SMALL_MARGIN, so it sits level with the merchant box at the far edge.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class SmallItemMerchantTopConstraints(
    private val merchantBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.apply {

            top.linkTo(merchantBox.top)
            end.linkTo(parent.end, SMALL_MARGIN)

        }

    }

}
