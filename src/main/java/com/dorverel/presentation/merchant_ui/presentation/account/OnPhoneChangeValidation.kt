package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnPhoneChangeValidation(
    private val vm: AccountEditScreenVM
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        // Keeps vm.state's phone field and sets showError from the incoming phone.
        val updatedPhone = vm.state.phone.copy(
            showError = !phone.isValid()
        )

        copy(phone = updatedPhone)
    }
}
