/*
 * Starts a Facebook login that asks only for the public_profile read permission, using the
 * Activity found from the held Context. The call is skipped when findActivity returns null.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.content.Context
import com.facebook.login.LoginManager

private class FacebookLoginAction(
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        val activity = context.findActivity()
        if (activity != null) {
            LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile"))
        }
    }
}
