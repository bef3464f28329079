/*
 * Reducer that flips isNumberSaudi on each call, so applying it twice gives back the original
 * value.
 */
package com.dorverel.presentation.user_ui.presentation.forget_password

internal object ChangeCountrySetState :
    (ForgetPasswordState) -> ForgetPasswordState {

    override fun invoke(state: ForgetPasswordState) =
        state.copy(
            isNumberSaudi = !state.isNumberSaudi
        )
}
