package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Inverts the confirmation field's visibility flag on each call, so applying it twice restores the
 * original state.
 */
object ShowHidePasswordConfirmationReducer : (ForgetPasswordState) -> ForgetPasswordState {

	override fun invoke(state: ForgetPasswordState) = state.copy(
		showPasswordConfirmation = !state.showPasswordConfirmation
	)
}
