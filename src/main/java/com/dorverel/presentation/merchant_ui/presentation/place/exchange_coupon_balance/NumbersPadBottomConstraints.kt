/*
 * Stretches a composable across the parent's full width and over the vertical space from the
 * bottom of numbersPad down to the parent's bottom edge.
 */
package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * قيود تملأ المساحة بين لوحة الأرقام وأسفل الحاوية.
 * الكود الأصلي في مسار:
 * presentation/merchant_ui/presentation/place/exchange_coupon_balance/ExchangeCouponBalanceScreen.kt
 */
private class NumbersPadBottomConstraints(
    private val numbersPad: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            // numbersPad must belong to the same ConstraintLayout. If the pad reaches the parent's
            // bottom, the gap is zero and this element gets no height.
            top.linkTo(numbersPad.bottom)
            bottom.linkTo(parent.bottom)
            width = Dimension.fillToConstraints
            // Both dimensions follow the anchors, so the element exactly fills that space instead
            // of wrapping its content and being centred in it.
            height = Dimension.fillToConstraints
        }
    }
}
