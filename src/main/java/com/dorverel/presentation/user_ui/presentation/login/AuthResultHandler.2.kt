package com.dorverel.presentation.user_ui.presentation.login

import android.content.Context
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

internal class AuthResultHandler(
    private val context: Context,
    private val delegate: LoginScreenDelegate
) : (Task<GoogleSignInAccount>?) -> Unit {
    /**
     * A null task and a null account both lead to the same generic toast. getResult throws
     * ApiException when sign-in failed with one. Only a non-null account reaches the delegate.
     */
    override fun invoke(task: Task<GoogleSignInAccount>?) {
        try {
            val result = task?.getResult(ApiException::class.java)
            if (result == null) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show()
            } else {
                delegate.signUpDorverelByGoogle(result)
            }
        } catch (e: ApiException) {
            Toast.makeText(context, "Error has been occurred", Toast.LENGTH_SHORT).show()
        }
    }
}
