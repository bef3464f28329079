/*
 * Recomputes the subcategory error flag from whether the field is valid.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

/** State update for subcategory validation. */
internal class SubCategoryValidationUpdate(
    private val vm: AccountEditScreenVM,
) : (AccountEditUIState) -> AccountEditUIState {
    /**
     * Validity is checked on current.subCategory, but the field that gets copied is
     * vm.state.subCategory, so its value and other properties come from the view model's state.
     */
    override fun invoke(current: AccountEditUIState): AccountEditUIState =
        current.copy(
            subCategory =
                vm.state.subCategory.copy(
                    isError = !current.subCategory.isValid(),
                ),
        )
}
