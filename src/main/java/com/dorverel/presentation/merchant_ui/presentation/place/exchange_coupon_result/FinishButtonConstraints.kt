/*
 * Stretches an element across the parent's full width, with no margins, directly above the
 * referenced finishButton.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_result

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class FinishButtonConstraints(
    private val finishButton: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        // Only the bottom is linked vertically, so the height follows the content and the element
        // rests on that top edge.
        bottom.linkTo(finishButton.top)
        width = Dimension.fillToConstraints
    }
}
