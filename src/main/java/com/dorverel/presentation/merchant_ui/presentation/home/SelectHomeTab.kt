/*
 * Reducer built from a tab click event; invoking it copies the state with the event's tab as the
 * selected tab and changes nothing else.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal class SelectHomeTab(
    private val event: MerchantHomeScreenUiEvent.OnClickHomeTab
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(state: MerchantHomeUIState): MerchantHomeUIState {
        return state.copy(
            selectedTab = event.tab
        )
    }
}
