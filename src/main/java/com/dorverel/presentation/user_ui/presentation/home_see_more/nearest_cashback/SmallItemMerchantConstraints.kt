package com.dorverel.presentation.user_ui.presentation.home_see_more.nearest_cashback

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

/**
 * Stacks an element under the merchant box and starts it after the image box's end, so it sits
 * beside the image, below the merchant.
 */
private class SmallItemMerchantConstraints(
    private val merchantBox: ConstrainedLayoutReference,
    private val imageBox: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {

        constrainAs.apply {

            top.linkTo(merchantBox.bottom, SMALL_MARGIN)
            start.linkTo(imageBox.end, SMALL_MARGIN)

        }

    }

}
