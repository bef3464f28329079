/*
 * Passes each event it receives straight on to the wrapped callback, unchanged.
 */
package com.dorverel.presentation.user_ui.presentation.banners

private class CommentsEventForwarder(
    private val onEvent: (
        UserBannerUIEvents
    ) -> Unit
) : (UserBannerUIEvents) -> Unit {
    override operator fun invoke(event: UserBannerUIEvents) {
        onEvent(event)
    }
}
