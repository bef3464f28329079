package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Sets the OTP value to the given text and marks it dirty, even when the text is empty or
 * unchanged.
 */
class UpdateOtpReducer(private val text: String) : (ForgetPasswordState) -> ForgetPasswordState {

	override fun invoke(state: ForgetPasswordState) = state.copy(
		otp = state.otp.copy(
			value = text,
			isDirty = true
		)
	)
}
