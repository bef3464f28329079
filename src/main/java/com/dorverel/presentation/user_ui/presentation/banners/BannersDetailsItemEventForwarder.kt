/*
 * Adapts the view model into a plain event callback that passes each UserBannerUIEvents value
 * unchanged to its onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class BannersDetailsItemEventForwarder(
    private val userBannersVM: UserBannersVM,
) : (UserBannerUIEvents) -> Unit {
    override fun invoke(event: UserBannerUIEvents) = userBannersVM::onEvent.invoke(event)
}
