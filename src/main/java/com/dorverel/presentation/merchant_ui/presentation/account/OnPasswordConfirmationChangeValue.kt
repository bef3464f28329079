/*
 * Sets the confirmation value from the event on a copy of vm.state's confirmation field. No error
 * flag changes here, since validation runs as a separate reducer.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnPasswordConfirmationChangeValue(
    private val vm: AccountEditScreenVM,
    private val event: AccountEditScreenUiEvent.OnPasswordConfirmationChange
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        val updatedPasswordConfirmation = vm.state.passwordConfirmation.copy(
            value = event.passwordConfirmation
        )

        copy(passwordConfirmation = updatedPasswordConfirmation)
    }
}
