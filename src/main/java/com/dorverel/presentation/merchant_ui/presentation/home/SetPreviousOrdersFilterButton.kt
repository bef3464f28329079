/*
 * Reducer that stores the filter chosen in a click event; the paging source reads it on the next
 * page load and maps it to a type string.
 */
package com.dorverel.presentation.merchant_ui.presentation.home

internal class SetPreviousOrdersFilterButton(
    private val event: MerchantHomeScreenUiEvent.OnClickPreviousOrdersFilterButton
) : (MerchantHomeUIState) -> MerchantHomeUIState {
    override fun invoke(state: MerchantHomeUIState): MerchantHomeUIState {
        return state.copy(
            selectedPreviousOrdersFilterButton = event.filterButton
        )
    }
}
