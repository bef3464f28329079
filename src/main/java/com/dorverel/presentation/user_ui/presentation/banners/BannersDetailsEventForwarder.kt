/*
 * Wraps an event callback and uses Kotlin interface delegation to send each invoke straight to it.
 */
package com.dorverel.presentation.user_ui.presentation.banners

private class BannersDetailsEventForwarder(
    private val onEvent: (UserBannerUIEvents) -> Unit,
) : (UserBannerUIEvents) -> Unit by onEvent
