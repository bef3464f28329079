/*
 * Places a composable across the parent's full width, with its top linked to the parent's top and
 * its bottom linked to the top of confirmButton.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * قيود عنصر بعرض كامل من أعلى الحاوية حتى زر التأكيد.
 * الكود الأصلي في مسار:
 * presentation/merchant_ui/presentation/place/exchange_coupon_balance/ExchangeCouponBalanceScreen.kt
 */
private class ConfirmButtonTopConstraints(
    private val confirmButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(confirmButton.top)
            // Height is not set, so it keeps the default wrap-content size. The element is then
            // centred vertically between the parent's top and the button rather than filling that
            // gap.
            width = Dimension.fillToConstraints
        }
    }
}
