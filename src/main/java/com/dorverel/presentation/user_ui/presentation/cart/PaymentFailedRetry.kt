package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.R
import kotlinx.coroutines.delay

/**
 * Shows the payment-failed snack bar, waits one second, then applies
 * ResetOrderPaymentStateAfterRetry to clear the payment flags.
 */
suspend fun CartViewModel.showPaymentFailedRetry() {
    showSnackBar(R.string.payment_failed)
    delay(1000)
    setState(
        ResetOrderPaymentStateAfterRetry
    )
}
