/*
 * Places a bar directly below the given reference, aligned to its start edge, with no margin on
 * either link.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class ShimmerMerchantTopConstraints(
    private val merchantBox: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(merchantBox.bottom)
        constrainAs.start.linkTo(merchantBox.start)
    }
}
