package com.dorverel.presentation.user_ui.presentation.cart

import kotlinx.coroutines.delay

// Shows the message for two seconds, then hides it again.
internal suspend fun showPlaceOrderMessage(viewModel: CartViewModel, message: String) {
    viewModel.setState(ShowMessageState(message))
    viewModel.setEffect(ScrollToTopEffect)
    // If the coroutine is cancelled during this wait, the reset never runs.
    delay(2000)
    viewModel.setState(ResetSubmitState)
}
