package com.dorverel.presentation.user_ui.presentation.cart

import kotlinx.coroutines.delay

suspend fun CartViewModel.showPaymentIncompleteMessage() {
    // Show the payment message
    setState(PaymentIncompleteMessageState)
    // scrolling top
    setEffect(ScrollToTopEffect)
    // Reset the payment failed state after 2000 ms
    delay(2000)
    // If the coroutine is cancelled during the delay, isPaymentFailed stays true.
    setState(PaymentFailedResetState)
}
