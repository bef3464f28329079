package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnLicenseChangeValidation(
    private val vm: AccountEditScreenVM
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        // Keeps vm.state's license field and sets isError from the incoming license's validity.
        val updatedLicense = vm.state.license.copy(
            isError = !license.isValid()
        )

        copy(license = updatedLicense)
    }
}
