package com.dorverel.presentation.user_ui.presentation.cart

import com.dorverel.R
import kotlinx.coroutines.delay

/**
 * Shows the payment-failed snack bar, waits one second, then clears both payment flags through
 * ResetOrderPaymentState.
 */
suspend fun CartViewModel.showPaymentFailedNotice() {
    showSnackBar(
        R.string.payment_failed
    )
    delay(1000)
    setState(
        ResetOrderPaymentState
    )
}
