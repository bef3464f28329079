/*
 * Anchors an element at the image's lower right, with its bottom on the image bottom and its start
 * SMALL_MARGIN past the image end. No top or end link is set.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class TransactionRowImageEndConstraints(
    private val image: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(image.bottom)
        constrainAs.start.linkTo(image.end, SMALL_MARGIN)
    }
}
