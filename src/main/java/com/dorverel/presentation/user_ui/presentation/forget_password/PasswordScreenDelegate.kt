/*
 * The actions a password screen hands off: toggling the sheet, recovery by email, changing the
 * password with a code, and going back.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

interface PasswordScreenDelegate {

	fun updateSheetState(sheetState: Boolean)
	fun recoverPassword(email: String)
	fun changePassword(newPassword: String, code: String)
	fun navigateUp()

}
