/*
 * Anchors an element beside the merchant text reference, with tops aligned and its start placed
 * after the reference's end plus a small margin, so it sits to the right.
 */
package com.dorverel.presentation.user_ui.presentation.offer

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class MerchantTextConstraint(
    private val merchantText:ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(merchantText.top)
        constrainAs.start.linkTo(merchantText.end, margin = SMALL_MARGIN)
    }
}
