package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Replaces the new password with the constructor text; the confirmation field is left as it was.
 */
class UpdatePasswordReducer(private val text: String) : (ForgetPasswordState) -> ForgetPasswordState {

	override fun invoke(state: ForgetPasswordState) = state.copy(
		newPassword = text
	)
}
