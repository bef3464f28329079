/*
 * Constraint block for ConstraintLayout children: invoked with a ConstrainScope, it places the
 * element just below the merchant text and pins its start to the parent's start.
 */
package com.dorverel.presentation.user_ui.presentation.gifts.gift_branches

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ConstrainBelowMerchantText(private val merchantText: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Only top and start are linked, so the element's end edge is left free.
        constrainAs.top.linkTo(merchantText.bottom, margin = SMALL_MARGIN)
        constrainAs.start.linkTo(constrainAs.parent.start, margin = MEDIUM_MARGIN)
    }
}
