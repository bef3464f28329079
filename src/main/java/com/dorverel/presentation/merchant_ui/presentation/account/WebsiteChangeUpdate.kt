/*
 * Writes the newly entered website text into the website field of the state.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

/** State update for website change. */
internal class WebsiteChangeUpdate(
    private val vm: AccountEditScreenVM,
    private val event: AccountEditScreenUiEvent.OnWebsiteChange,
) : (AccountEditUIState) -> AccountEditUIState {
    /**
     * The field is copied from vm.state, not from current, so every property except value,
     * including the error flag, comes from the view model's state.
     */
    override fun invoke(current: AccountEditUIState): AccountEditUIState =
        current.copy(
            website =
                vm.state.website.copy(
                    value = event.website,
                ),
        )
}
