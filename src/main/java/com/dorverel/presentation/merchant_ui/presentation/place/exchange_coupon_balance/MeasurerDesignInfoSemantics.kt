package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * يضبط الـ Measurer كمزوّد لمعلومات التصميم في الـ semantics.
 * الكود الأصلي في مسار:
 * presentation/merchant_ui/presentation/place/exchange_coupon_balance/ExchangeCouponBalanceScreen.kt
 */
class MeasurerDesignInfoSemantics(
    private val measurer: Measurer
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        with(semanticsPropertyReceiver) {
            // Sets the measurer as the semantics design info provider, letting tools read the
            // resolved constraints from this node.
            designInfoProvider = measurer
        }
    }
}
