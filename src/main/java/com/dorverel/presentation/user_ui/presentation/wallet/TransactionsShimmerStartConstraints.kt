/*
 * Anchors an element to the parent's top-start corner, inset by CUSTOM_MARGIN from the start and
 * MEDIUM_MARGIN from the top. As an object, it holds no state.
 */
package com.dorverel.presentation.user_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import com.dorverel.presentation.compose.ui.theme.CUSTOM_MARGIN
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private object TransactionsShimmerStartConstraints : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) = constrainScope.run {
        start.linkTo(parent.start, margin = CUSTOM_MARGIN)
        top.linkTo(parent.top, margin = MEDIUM_MARGIN)
    }
}
