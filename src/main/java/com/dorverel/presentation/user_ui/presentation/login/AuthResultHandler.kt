/*
 * Turns a finished Google sign-in task into a next step: a retrieved account goes to the
 * delegate's signUpDorverelByGoogle, while a null task, a null account or an ApiException each
 * shows a short toast.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.content.Context
import android.widget.Toast
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task

class AuthResultHandler(
    private val context: Context,
    private val delegate: LoginScreenDelegate
) :
    (Task<GoogleSignInAccount>?) -> Unit {
    override fun invoke(task: Task<GoogleSignInAccount>?) {
        try {
            // Passing ApiException::class.java makes getResult rethrow a failed task's
            // ApiException so the catch below reports it; a null task skips the call and leaves
            // account null.
            val account: GoogleSignInAccount? = task?.getResult(
                ApiException::class.java
            )
            // Both null cases show the generic toast, so only a real account reaches
            // signUpDorverelByGoogle.
            if (account == null) {
                Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT)
                    .show()
            } else {
                delegate.signUpDorverelByGoogle(account)
            }
        } catch (e: ApiException) {
            Toast.makeText(
                context,
                "Error has been occurred",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
