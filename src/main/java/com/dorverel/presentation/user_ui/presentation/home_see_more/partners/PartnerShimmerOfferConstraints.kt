/*
 * Uses the same rule as the merchant constraints but keys it to the offer box. The element's top
 * goes below the offer box's bottom and its start after the image box's end, both with small
 * margins.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class PartnerShimmerOfferConstraints(private val offerBox:  ConstrainedLayoutReference, private val imageBox:  ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(offerBox.bottom, margin = SMALL_MARGIN)
        constrainAs.start.linkTo(
            imageBox.end,
            margin = SMALL_MARGIN
        )
    }
}
