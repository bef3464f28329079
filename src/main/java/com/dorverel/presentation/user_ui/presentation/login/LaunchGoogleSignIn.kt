/*
 * Wraps an activity-result launcher as a no-argument callback, so a click handler can start the
 * Google sign-in flow with a fixed request code.
 */
package com.dorverel.presentation.user_ui.presentation.login

import androidx.activity.compose.ManagedActivityResultLauncher
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

private class LaunchGoogleSignIn(
    private val authResultLauncher: ManagedActivityResultLauncher<Int, Task<GoogleSignInAccount>>,
    private val signInRequestCode: Int,
) : () -> Unit {
    override fun invoke() {
        authResultLauncher.launch(signInRequestCode)
    }
}
