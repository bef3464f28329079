/*
 * Positions an element against a referenced merchant box when applied as a constrain block:
 * vertically on that box's bottom edge, and at the parent's end, inset by SMALL_MARGIN.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.dorverel.presentation.compose.ui.theme.SMALL_MARGIN

private class TransactionsShimmerAmountConstraints(private val merchantBox: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        // Top and bottom both link to the same bottom edge, so the element is centered across that
        // line rather than placed below it.
        top.linkTo(merchantBox.bottom)
        bottom.linkTo(merchantBox.bottom)
        end.linkTo(parent.end, margin = SMALL_MARGIN)
    }
}
