package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Clears the error while toggling, so an error from one mode is not kept after switching.
 */
object SwitchReducer : (ForgetPasswordState) -> ForgetPasswordState {

	override fun invoke(state: ForgetPasswordState) = state.copy(
		screenState = state.screenState.copy(
			isError = false,
			error = null
		),
		switchToEmail = !state.switchToEmail
	)
}
