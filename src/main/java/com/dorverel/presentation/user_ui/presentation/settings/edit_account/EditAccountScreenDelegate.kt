/*
 * Actions the account-editing screen forwards: navigation, logout, save and delete, plus one
 * change callback per form field. The phone comes as a pair of strings whose two parts this
 * interface does not define.
 */
package com.dorverel.presentation.user_ui.presentation.settings.edit_account

interface EditAccountScreenDelegate {

  fun navigateUp()

  fun logout()

  fun saveAccount()

  fun deleteAccount()

  fun onFirstNameChange(firstName: String)

  fun onLastNameChange(lastName: String)

  fun onPhoneNameChange(phone: Pair<String, String>)

  fun onEmailNameChange(email: String)

  fun onGenderChange(gender: String)

  fun onBirthDateChange(birthDate: String)

  fun onPasswordChange(password: String)

  fun onPasswordConfirmationChange(passwordConfirmation: String)
}
