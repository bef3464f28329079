package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Toggles password visibility by inverting showPassword, so two applications cancel each other
 * out.
 */
object ShowHidePasswordReducer : (ForgetPasswordState) -> ForgetPasswordState {

	override fun invoke(state: ForgetPasswordState) = state.copy(
		showPassword = !state.showPassword
	)
}
