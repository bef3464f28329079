/*
 * Pins the exchange icon to the parent's bottom-end corner, inset by MEDIUM_MARGIN on both edges;
 * only end and bottom are linked, so the icon keeps its own 70 dp size.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.select_coupon_type

import androidx.constraintlayout.compose.ConstrainScope

import com.dorverel.presentation.compose.ui.theme.MEDIUM_MARGIN

internal object ExchangeCodeIconEndConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.run {
            end.linkTo(anchor = parent.end, margin = MEDIUM_MARGIN)
            bottom.linkTo(anchor = parent.bottom, margin = MEDIUM_MARGIN)
        }
    }
}
