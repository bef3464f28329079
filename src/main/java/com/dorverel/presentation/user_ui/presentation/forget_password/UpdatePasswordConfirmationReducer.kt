package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Replaces the password confirmation with the constructor text without comparing it to the new
 * password.
 */
class UpdatePasswordConfirmationReducer(private val text: String) : (ForgetPasswordState) -> ForgetPasswordState {

	override fun invoke(state: ForgetPasswordState) = state.copy(
		newPasswordConfirmation = text
	)
}
