package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnLogoUpdateValidation(
    private val vm: AccountEditScreenVM
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        // Keeps vm.state's logo field and sets showError from the incoming logo.
        val updatedLogo = vm.state.logo.copy(
            showError = !logo.isValid()
        )

        copy(logo = updatedLogo)
    }
}
