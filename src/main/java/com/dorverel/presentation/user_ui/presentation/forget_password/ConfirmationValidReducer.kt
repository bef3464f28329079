/*
 * Marks the passwords valid and replaces the screen state's first four fields, by position, with
 * false, false, null and true.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

object ConfirmationValidReducer : (ForgetPasswordState) -> ForgetPasswordState {

	override fun invoke(state: ForgetPasswordState) = state.copy(
		screenState = state.screenState.copy(
			false,
			false,
			null,
			true
		),
		arePasswordsValid = true
	)
}
