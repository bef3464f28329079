/*
 * Callbacks the registration screen calls: one for each form field edit, which receives the new
 * value, plus back navigation, account submission and moving to the OTP step.
 */
package com.dorverel.presentation.user_ui.presentation.register

import java.io.File
import kotlin.Pair

interface RegisterScreenDelegate {
    fun navigateUp()
    fun onFirstNameChange(firstName: String)
    fun onLastNameChange(lastName: String)
    fun onEmailNameChange(email: String)
    /**
     * The phone arrives as a pair of strings, not a single value.
     */
    fun onPhoneNameChange(phone: Pair<String, String>)
    fun onPasswordChange(password: String)
    fun onPasswordConfirmationChange(passwordConfirmation: String)
    fun onBirthDateChange(birthDate: String)
    fun onGenderChange(gender: String)
    fun onPhotoChange(photo: File)
    fun registerAccount()
    fun goToOtp()
}
