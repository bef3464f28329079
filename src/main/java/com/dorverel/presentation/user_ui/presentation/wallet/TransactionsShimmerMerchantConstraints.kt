/*
 * Places an element directly below a referenced merchant box, with its start edge aligned to that
 * box's start, when applied as a constrain block.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TransactionsShimmerMerchantConstraints(private val merchantBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        top.linkTo(merchantBox.bottom)
        start.linkTo(merchantBox.start)
    }
}
