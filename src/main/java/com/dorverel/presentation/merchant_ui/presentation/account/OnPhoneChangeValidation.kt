package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnPhoneChangeValidation(
    private val vm: AccountEditScreenVM
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        // Keeps vm.state's phone field and sets isError from the incoming phone.
        val updatedPhone = vm.state.phone.copy(
            isError = !phone.isValid()
        )

        copy(phone = updatedPhone)
    }
}
