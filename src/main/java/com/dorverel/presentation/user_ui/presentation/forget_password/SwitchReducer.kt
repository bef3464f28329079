package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Clears generalError while toggling, so an error from one mode is not kept after switching.
 */
object SwitchReducer : (ForgetPasswordState) -> ForgetPasswordState {

	override fun invoke(state: ForgetPasswordState) = state.copy(
		screenState = state.screenState.copy(
			error = null
		),
		switchToEmail = !state.switchToEmail
	)
}
