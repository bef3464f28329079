/*
 * Click handler that sends OnClickBack to the given event callback each time it is invoked.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class BannersHeaderBackClick(
    private val onEvent: (UserBannerUIEvents) -> Unit,
) : () -> Unit {
    override fun invoke() = onEvent(UserBannerUIEvents.OnClickBack)
}
