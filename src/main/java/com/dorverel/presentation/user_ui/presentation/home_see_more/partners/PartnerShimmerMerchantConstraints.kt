/*
 * Stacks an element a small margin below the merchant box and starts it a small margin past the
 * image box's end. It shares that start line with the other elements placed beside the image.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.partners

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class PartnerShimmerMerchantConstraints(private val merchantBox:  ConstrainedLayoutReference, private val imageBox:  ConstrainedLayoutReference): Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(merchantBox.bottom, margin = SMALL_MARGIN)
        constrainAs.start.linkTo(
            imageBox.end,
            margin = SMALL_MARGIN
        )
    }
}
