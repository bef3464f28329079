package com.dorverel.presentation.user_ui.presentation.forget_password

/**
 * Returns a copy of the state with the phone number flagged invalid and all other fields kept.
 */
object PhoneNumberValidReducer1 : (ForgetPasswordState) -> ForgetPasswordState {

    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            isPhoneNumberValid = false
    )
}
