/*
 * Constraint block for an element sitting between the date text and the parent's end. Its end is
 * pinned to the parent end with MEDIUM_MARGIN and its start to dateText's end, and linking top and
 * bottom to the parent centres it vertically.
 */
package com.dorverel.presentation.merchant_ui.presentation.wallet

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

private class TransactionRowDateTextConstraints(
    private val dateText: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end, MEDIUM_MARGIN)
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(dateText.end)
        // fillToConstraints sizes the width to exactly the span from dateText's end to the margin
        // at the parent end, so wide content is held to that space.
        constrainAs.width = Dimension.fillToConstraints
    }
}
