/*
 * Bounds an element at full width, with no margins, between the parent's top and the top of the
 * referenced shareBillRow.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ShareBillRowConstraints(
    private val shareBillRow: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top)
        // Height is left at content size, so with both vertical links the element is centred in
        // that gap rather than filling it.
        bottom.linkTo(shareBillRow.top)
        width = Dimension.fillToConstraints
    }
}
