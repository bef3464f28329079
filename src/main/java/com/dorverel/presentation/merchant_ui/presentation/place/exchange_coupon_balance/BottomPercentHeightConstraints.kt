/*
 * Constrains a composable to the full width of its parent, anchored to the parent's bottom edge,
 * with a height of 60% of the parent.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * قيود عنصر بعرض كامل في أسفل الحاوية وبارتفاع 60% منها.
 * الكود الأصلي في مسار:
 * presentation/merchant_ui/presentation/place/exchange_coupon_balance/ExchangeCouponBalanceScreen.kt
 */
internal object BottomPercentHeightConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            // Only the bottom is linked, so the element grows upward from the parent's bottom. For
            // example, in a 1000px-tall parent it is 600px tall and spans y=400 to 1000.
            height = Dimension.percent(0.6f)
        }
    }
}
