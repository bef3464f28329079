/*
 * Makes a no-argument action that sends OnSwipeToRefresh through the given callback.
 */
package com.dorverel.presentation.user_ui.presentation.banners

private class CommentsRefreshAction(
    private val onEvent: (UserBannerUIEvents) -> Unit
) : () -> Unit {
    override fun invoke() {
        onEvent(UserBannerUIEvents.OnSwipeToRefresh)
    }
}
