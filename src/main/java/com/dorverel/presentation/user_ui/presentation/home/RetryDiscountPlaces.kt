/*
 * Builds a callback with no arguments that sends the retry event for discount places.
 */
package com.dorverel.presentation.user_ui.presentation.home

private fun RetryDiscountPlaces(
    onEvent: (UserHomeEvent) -> Unit
) = {
    onEvent(UserHomeEvent.OnRetryActionDiscountPlacesCall)
}
