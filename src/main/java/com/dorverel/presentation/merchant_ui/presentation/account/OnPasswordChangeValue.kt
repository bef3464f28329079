/*
 * Sets the password value from the event on a copy of the view model's stored password field,
 * leaving the confirmation untouched.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnPasswordChangeValue(
    private val vm: AccountEditScreenVM,
    private val event: AccountEditScreenUiEvent.OnPasswordChange
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        val updatedPassword = vm.state.password.copy(
            value = event.password
        )

        copy(password = updatedPassword)
    }
}
