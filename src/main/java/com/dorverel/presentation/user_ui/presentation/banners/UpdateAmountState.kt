/*
 * Reducer that returns a copy of the banners screen state whose amountState is the string passed
 * in at construction, unchecked and as given.
 */
package com.dorverel.presentation.user_ui.presentation.banners

internal class UpdateAmountState(
    private val updatedAmount: String
) : (BannersScreenUiState) -> BannersScreenUiState {
    override fun invoke(state: BannersScreenUiState): BannersScreenUiState {
        return state.copy(amountState = updatedAmount)
    }

}
