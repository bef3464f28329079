/*
 * Writes the newly chosen subcategory into the subcategory field of the state.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

/** State update for subcategory change. */
internal class SubCategoryChangeUpdate(
    private val vm: AccountEditScreenVM,
    private val event: AccountEditScreenUiEvent.OnSubCategoryChange,
) : (AccountEditUIState) -> AccountEditUIState {
    /**
     * The field is copied from vm.state, not from current, so its error flag and other properties
     * come from the view model's state at call time; only value is replaced.
     */
    override fun invoke(current: AccountEditUIState): AccountEditUIState =
        current.copy(
            subCategory =
                vm.state.subCategory.copy(
                    value = event.subCategory,
                ),
        )
}
