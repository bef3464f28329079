/*
 * Logs a user-info fetch failure message at error level behind a fixed prefix.
 */
package com.dorverel.presentation.user_ui.presentation.home

import com.dorverel.util.toLogE

private object UserHomeVMGetUserInfoError : (String) -> Unit {
    override fun invoke(message: String) {
        toLogE("getUserInfo error: $message")
    }
}
