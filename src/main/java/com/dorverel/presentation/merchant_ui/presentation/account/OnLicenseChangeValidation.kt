package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnLicenseChangeValidation(
    private val vm: AccountEditScreenVM
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        // Keeps vm.state's license field and sets showError from the incoming license's validity.
        val updatedLicense = vm.state.license.copy(
            showError = !license.isValid()
        )

        copy(license = updatedLicense)
    }
}
