/*
 * Prefixes the message with the timer's name and passes it to toLogE.
 */
package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.util.toLogE

object LogPaymentTimerMessage : (String) -> Unit {
    override fun invoke(message: String) {
        "startTimerForCheckPayment: $message".toLogE()
    }
}
