package com.dorverel.presentation.merchant_ui.presentation.place.exchange_coupon_balance

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

/**
 * يرسل نسخة من القيود الحالية عبر القناة، أو يهيّئ start و end بها إن لم يكونا مضبوطين بعد.
 * الكود الأصلي في مسار:
 * presentation/merchant_ui/presentation/place/exchange_coupon_balance/ExchangeCouponBalanceScreen.kt
 */
class ConstraintSetSender(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloning gives a separate snapshot, so later changes to the scope's container do not
        // alter the set stored or sent here.
        val rawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend never suspends; if the channel cannot accept the value right now, this
            // snapshot is dropped.
            channel.trySend(rawConstraintSet)
        } else {
            // The first call gives start and end the same snapshot and sends nothing.
            start.value = rawConstraintSet
            end.value = start.value
        }
    }
}
