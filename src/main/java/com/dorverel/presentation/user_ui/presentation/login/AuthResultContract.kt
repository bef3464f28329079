/*
 * Wraps Google sign-in as an activity result contract. The launch input is carried on the client's
 * sign-in intent, and the returned intent is turned into a task for the signed-in account.
 */
package com.dorverel.presentation.user_ui.presentation.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task

class AuthResultContract(
    private val googleSignInClient: GoogleSignInClient
) : ActivityResultContract<Int, Task<GoogleSignInAccount>?>() {

    /**
     * The sign-in intent comes from the injected client, and the Int input is attached to it under
     * the extra key "input".
     */
    override fun createIntent(context: Context, input: Int): Intent =
        googleSignInClient.signInIntent.putExtra("input", input)

    /**
     * Any result code other than RESULT_OK, such as a cancel, returns null instead of a task, so
     * callers must handle null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        if (resultCode == Activity.RESULT_OK) {
            GoogleSignIn.getSignedInAccountFromIntent(intent)
        } else null
}
