/*
 * Recomputes the error flags of both password fields after a confirmation edit.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnPasswordConfirmationChangeValidation(
    private val vm: AccountEditScreenVM
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        val updatedPassword = vm.state.password.copy(
            isError = !password.isValid()
        )

        // The match test reads vm.state, not the incoming state, so a "abc1" password against a
        // "abc2" confirmation sets the error.
        val updatedPasswordConfirmation = vm.state.passwordConfirmation.copy(
            isError = !passwordConfirmation.isValid() || vm.state.password.value != vm.state.passwordConfirmation.value
        )

        copy(password = updatedPassword, passwordConfirmation = updatedPasswordConfirmation)
    }
}
