/*
 * Sets the name to the event's text on a copy of the view model's stored name field, so its other
 * flags come from vm.state.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnNameChangeValue(
    private val vm: AccountEditScreenVM,
    private val event: AccountEditScreenUiEvent.OnNameChange
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        val updatedName = vm.state.name.copy(
            value = event.name
        )

        copy(name = updatedName)
    }
}
