package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Returns a copy of the state with the phone number flagged valid; nothing else changes.
 */
object PhoneNumberValidReducer2 : (ForgetPasswordState) -> ForgetPasswordState {

    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            isPhoneNumberValid = true
    )
}
