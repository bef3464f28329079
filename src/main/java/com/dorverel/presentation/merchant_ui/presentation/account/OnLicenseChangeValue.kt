/*
 * Sets the license value from the event on a copy of the view model's stored license field, so its
 * other flags come from vm.state.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class OnLicenseChangeValue(
    private val vm: AccountEditScreenVM,
    private val event: AccountEditScreenUiEvent.OnLicenseChange
) : (AccountEditUIState) -> AccountEditUIState {

    override fun invoke(state: AccountEditUIState): AccountEditUIState = with(state) {
        val updatedLicense = vm.state.license.copy(
            value = event.license
        )

        copy(license = updatedLicense)
    }
}
