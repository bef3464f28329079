/*
 * Handles the three outcomes of a Facebook login by passing each to a helper: success and error
 * text go to toLogE, and cancellation goes to toLogW.
 */
package com.dorverel.presentation.user_ui.presentation.login

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.dorverel.util.toLogE
import com.dorverel.util.toLogW

class LoginCallback : FacebookCallback<LoginResult> {
    override fun onSuccess(result: LoginResult) {
        toLogE("onSuccess $result")
    }

    override fun onCancel() {
        toLogW("onCancel")
    }

    override fun onError(error: FacebookException) {
        toLogE("onError $error")
    }
}
