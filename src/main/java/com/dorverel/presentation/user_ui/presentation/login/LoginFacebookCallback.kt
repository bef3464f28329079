/*
 * Receives the three outcomes of a Facebook login and only logs each one: success and error
 * messages go through toLogE, cancellation through toLogW.
 */
package com.dorverel.presentation.user_ui.presentation.login

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW

internal class LoginFacebookCallback :
    FacebookCallback<LoginResult> {

    override fun onSuccess(result: LoginResult) {
        "onSuccess $result".toLogE()

    }

    override fun onCancel() {
        "onCancel".toLogW()

    }

    override fun onError(error: FacebookException) {
        "onError $error".toLogE()

    }
}
