/*
 * Suspending handler that sends a swipe-to-refresh gesture to SearchVM as an OnSwipeToRefresh
 * event.
 */
package com.dorverel.presentation.user_ui.presentation.search

import kotlinx.coroutines.CoroutineScope

class SwipeRefreshHandler(
    private val searchVM: SearchVM,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        searchVM.onEvent(SearchEvent.OnSwipeToRefresh)
    }
}
