// Stand-in for Google's sign-in service (the Credential Manager provider in Google Play services), for runs without
// Google Play services, such as Robolectric. It is an androidx.credentials CredentialProvider: Credential Manager finds
// it through a service of the app whose meta-data "androidx.credentials.CREDENTIAL_PROVIDER_KEY" names this class (the
// app's manifest names none; a test registers it). It answers a Sign in with Google request with a Google ID token
// credential for the Google account on this device ([account]), its ID token an unsigned JWT; with no account it
// fails as a device without a Google account does.
package com.dorverel.stubs.signin

import android.content.Context
import android.os.CancellationSignal
import android.util.Base64
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.UUID
import java.util.concurrent.Executor
import org.json.JSONObject

/** Credential Manager makes it by reflection, through this (Context) constructor. */
class GoogleSignInStandIn(@Suppress("UNUSED_PARAMETER") context: Context) : CredentialProvider {

    /** A Google account signed in on the device. */
    data class Account(val email: String, val givenName: String, val familyName: String)

    companion object {
        /** The device's Google account; null when it has none. */
        @Volatile var account: Account? = null
    }

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val option = request.credentialOptions.filterIsInstance<GetSignInWithGoogleOption>().firstOrNull()
        val a = account
        executor.execute {
            if (option == null || a == null) callback.onError(NoCredentialException("No Google account on this device"))
            else callback.onResult(GetCredentialResponse(credential(a, option)))
        }
    }

    private fun credential(a: Account, option: GetSignInWithGoogleOption): GoogleIdTokenCredential {
        val name = "${a.givenName} ${a.familyName}"
        val claims = JSONObject().put("iss", "https://accounts.google.com").put("aud", option.serverClientId)
            .put("sub", UUID.nameUUIDFromBytes(a.email.toByteArray()).toString()).put("email", a.email).put("name", name)
            .put("given_name", a.givenName).put("family_name", a.familyName)
        if (!option.nonce.isNullOrEmpty()) claims.put("nonce", option.nonce)
        val idToken = part("""{"alg":"none","typ":"JWT"}""") + "." + part(claims.toString()) + "."
        return GoogleIdTokenCredential.Builder().setId(a.email).setIdToken(idToken).setDisplayName(name)
            .setGivenName(a.givenName).setFamilyName(a.familyName).build()
    }

    private fun part(json: String) =
        Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) = executor.execute { callback.onError(CreateCredentialUnsupportedException("Google sign-in saves no credentials")) }

    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) = executor.execute { callback.onResult(null) }
}
