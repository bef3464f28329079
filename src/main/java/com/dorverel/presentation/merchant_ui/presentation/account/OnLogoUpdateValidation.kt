package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnLogoUpdateValidation(
    private val vm: AccountEditScreenVM
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        // Keeps vm.state's logo field and sets isError from the incoming logo.
        val updatedLogo = vm.state.logo.copy(
            isError = !logo.isValid()
        )

        copy(logo = updatedLogo)
    }
}
