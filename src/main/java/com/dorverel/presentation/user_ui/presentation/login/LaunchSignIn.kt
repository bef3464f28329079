/*
 * Starts sign-in by launching authResultLauncher with signInRequestCode; the
 * Task<GoogleSignInAccount> result arrives through the launcher's own callback, not from invoke.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

class LaunchSignIn(
    private val authResultLauncher: ManagedActivityResultLauncher<Int, Task<GoogleSignInAccount>>,
    private val signInRequestCode: Int
) : () -> Unit {
    override fun invoke() {
        authResultLauncher.launch(signInRequestCode)
    }
}
