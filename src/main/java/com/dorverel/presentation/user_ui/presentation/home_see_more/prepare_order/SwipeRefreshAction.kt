/*
 * Builds a callback that sends a swipe-to-refresh event to the view model.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.prepare_order

private fun SwipeRefreshAction(
    prepareVM: PrepareOrderVM
): () -> Unit = {
    prepareVM.onEvent(PrepareOrderEvents.OnSwipeToRefresh)
}
