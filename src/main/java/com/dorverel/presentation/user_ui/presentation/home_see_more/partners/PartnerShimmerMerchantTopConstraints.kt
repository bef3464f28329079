/*
 * Lines up an element's top with the merchant box's top and pins its end to the parent's end edge
 * with a small margin, on the far side of the merchant row.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class PartnerShimmerMerchantTopConstraints(private val merchantBox: ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(merchantBox.top)
        constrainAs.end.linkTo(
            constrainAs.parent.end,
            margin = SMALL_MARGIN
        )
    }
}
