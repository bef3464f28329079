package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

/**
 * يستدعي onClickConfirm عند الضغط على زر التأكيد.
 * الكود الأصلي في مسار:
 * presentation/merchant_ui/presentation/place/exchange_coupon_balance/ExchangeCouponBalanceScreen.kt
 */
private class ConfirmClickHandler(
    private val onClickConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Forwards with no argument or guard, so every tap calls onClickConfirm.
        onClickConfirm()
    }
}
