/*
 * Shows a retry button only while categoriesApiStatus is ERROR; a press sends
 * OnRetryActionCategoriesCall through onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.home

import androidx.compose.runtime.Composable

@Composable
internal fun UserHomeCategoriesRetry(state: UserHomeState, onEvent: (UserHomeEvent) -> Unit) {
    if (state.categoriesApiStatus == ApiStatus.ERROR) {
        RetryButton { onEvent(UserHomeEvent.OnRetryActionCategoriesCall) }
    }
}
