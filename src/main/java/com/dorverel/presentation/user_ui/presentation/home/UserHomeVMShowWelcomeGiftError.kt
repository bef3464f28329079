/*
 * Logs the welcome-gift failure text at error level behind a fixed prefix.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.util.toLogE

private object UserHomeVMShowWelcomeGiftError : (String) -> Unit {
    override fun invoke(message: String) {
        toLogE("showWelcomeGiftMessage - $message")
    }
}
