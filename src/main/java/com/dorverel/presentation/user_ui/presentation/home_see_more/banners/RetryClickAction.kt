/*
 * Turns a no-argument click callback into a Retry event for the event handler.
 */
package com.dorverel.presentation.user_ui.presentation.home_see_more.banners

internal class RetryClickAction(
    private val onEvent: (AllBannersCommentsEvents) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(AllBannersCommentsEvents.Retry)
    }
}
