/*
 * Declares the login screen's actions for a handler to implement: field updates, password login,
 * Google or Facebook sign-up, password recovery, registration, navigation and error reset.
 */
package com.dorverel.presentation.user_ui.presentation.login

import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

interface LoginScreenDelegate {
    fun updateUsername(text: String)
    fun updatePassword(password: String)
    fun updatePhoneNumber(phone: String)
    /**
     * Username and phone number default to empty, so a caller can pass only one of them together
     * with the password.
     */
    fun login(
        username: String = "",
        password: String,
        phoneNumber: String = ""
    )
    fun signUpDorverelByGoogle(account: GoogleSignInAccount)
    fun forgetPassword()
    fun signUpDorverelByFacebook(result: LoginResult)
    fun registerAccount()
    fun navigateUp()
    fun resetErrorState()
    fun goToOtpScreen()
    fun goToHome()
}
