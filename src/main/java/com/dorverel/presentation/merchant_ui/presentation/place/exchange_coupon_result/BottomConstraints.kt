/*
 * Pins an element to the parent's start, end and bottom with the medium margin on each side,
 * sharing one reusable constraint block.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object BottomConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start, MEDIUM_MARGIN)
        end.linkTo(parent.end, MEDIUM_MARGIN)
        bottom.linkTo(parent.bottom, MEDIUM_MARGIN)
        // The width spans the gap between the start and end links less both margins, not the
        // content's own width.
        width = Dimension.fillToConstraints
    }
}
