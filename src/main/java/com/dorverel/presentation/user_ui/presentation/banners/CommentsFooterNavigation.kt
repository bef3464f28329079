/*
 * Click action that sends the NavigateToAllCommentsScreen event through the supplied event
 * callback.
 */
package com.dorverel.presentation.user_ui.presentation.banners

class CommentsFooterNavigation(private val onEvent: (UserBannerUIEvents) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(UserBannerUIEvents.NavigateToAllCommentsScreen)
    }
}
