/*
 * Recomputes the error flags of both password fields after a password edit.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnPasswordChangeValidation(
    private val vm: AccountEditScreenVM
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        val updatedPassword = vm.state.password.copy(
            isError = !password.isValid()
        )

        // The confirmation is in error when its own check fails or when vm.state's password and
        // confirmation differ, for example "abc1" against "abc2".
        val updatedPasswordConfirmation = vm.state.passwordConfirmation.copy(
            isError = !passwordConfirmation.isValid() || vm.state.password.value != vm.state.passwordConfirmation.value
        )

        copy(password = updatedPassword, passwordConfirmation = updatedPasswordConfirmation)
    }
}
