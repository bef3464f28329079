package com.dorverel.presentation.user_ui.presentation.cart

import kotlinx.coroutines.delay

/**
 * Shows the order-link error, suspends for two seconds, then hides the message again.
 */
suspend fun CartViewModel.runPayOrderLinkErrorFlow() {
    setState(ShowPayOrderLinkError)
    delay(2000)
    setState(ClearPayOrderLinkError)
}
