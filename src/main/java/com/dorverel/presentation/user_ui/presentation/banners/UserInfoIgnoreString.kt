/*
 * String callback that receives a message and discards it without effect.
 */
package com.dorverel.presentation.user_ui.presentation.banners

object UserInfoIgnoreString : (String) -> Unit {
    override fun invoke(message: String) {
        // Ignore
    }
}
