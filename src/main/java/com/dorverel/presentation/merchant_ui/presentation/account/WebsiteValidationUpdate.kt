/*
 * Sets the error flag of the website field from its validity.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

/** State update for website validation. */
internal class WebsiteValidationUpdate(
    private val vm: AccountEditScreenVM,
) : (AccountEditUIState) -> AccountEditUIState {
    /**
     * Validity is read from current.website, but the field that gets copied is vm.state.website,
     * so the value kept is the view model's and not current's.
     */
    override fun invoke(current: AccountEditUIState): AccountEditUIState =
        current.copy(
            website =
                vm.state.website.copy(
                    isError = !current.website.isValid(),
                ),
        )
}
