/*
 * Shows a retry button only while nearestCashbackApiStatus is ERROR; a press sends
 * OnRetryActionNearestCashbackCall through onEvent, otherwise nothing renders.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.Composable

@Composable
internal fun UserHomeNearestCashbackRetry(state: UserHomeState, onEvent: (UserHomeEvent) -> Unit) {
    if (state.nearestCashbackApiStatus == ApiStatus.ERROR) {
        RetryButton { onEvent(UserHomeEvent.OnRetryActionNearestCashbackCall) }
    }
}
