package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnNameChangeValidation(
    private val vm: AccountEditScreenVM
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        // Keeps vm.state's name field and sets isError from the incoming name.
        val updatedName = vm.state.name.copy(
            isError = !name.isValid()
        )

        copy(name = updatedName)
    }
}
