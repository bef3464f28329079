/*
 * Logs an error message through toLogE, prefixing it with the checkOtpVerified tag, and returns
 * nothing.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.util.toLogE

internal object UserHomeVMCheckOtpVerified3 : (String) -> Unit {
    override fun invoke(message: String) {
        "checkOtpVerified - $message".toLogE()
    }
}
