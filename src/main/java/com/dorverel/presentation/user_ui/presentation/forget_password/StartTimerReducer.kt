package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Counts the resend-code timer down by one on each application, so 60 becomes 59 and other fields
 * stay unchanged.
 */
object StartTimerReducer : (ForgetPasswordState) -> ForgetPasswordState {

	override fun invoke(state: ForgetPasswordState) = state.copy(
		resendActivationCodeTimer = state.resendActivationCodeTimer - 1L
	)
}
