/*
 * Forwards every event unchanged to the supplied callback, with no filtering or transformation.
 */
package com.dorverel.presentation.user_ui.presentation.banners

class DetailsContentEventHandler(private val onEvent: (UserBannerUIEvents) -> Unit) :
    (UserBannerUIEvents) -> Unit {
    override fun invoke(event: UserBannerUIEvents) {
        onEvent(event)
    }
}
