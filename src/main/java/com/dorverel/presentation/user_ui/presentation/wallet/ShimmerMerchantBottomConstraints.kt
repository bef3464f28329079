/*
 * Pins a bar to the parent's end with SMALL_MARGIN, centred on the given reference's bottom edge.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

class ShimmerMerchantBottomConstraints(
    private val merchantBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Both vertical edges share one anchor, so the 20dp bar using this extends 10dp above and
        // 10dp below it.
        constrainAs.top.linkTo(merchantBox.bottom)
        constrainAs.bottom.linkTo(merchantBox.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end, margin = SMALL_MARGIN)
    }
}
