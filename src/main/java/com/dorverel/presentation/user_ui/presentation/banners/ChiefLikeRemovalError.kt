package com.dorverel.presentation.user_ui.presentation.banners

/**
 * Discards the message, so this handler leaves the chiefs list as it was.
 */
object ChiefLikeRemovalError : (String) -> Unit {
    override fun invoke(message: String) {
        // Ignore
    }
}
