/*
 * Sets the category and subcategory isError flags to the negation of isValid() on setState's
 * fields. The other field values are copied from vm.state, so an invalid selection yields isError
 * = true.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class AccountEditScreenVMOnCategoryChange1_2_1(private val vm: AccountEditScreenVM):
    Function1<AccountEditUIState,AccountEditUIState> {
  override operator fun
      invoke(setState: AccountEditUIState): AccountEditUIState = setState.copy(category =
      vm.state.category.copy(isError = !setState.category.isValid()), subCategory =
      vm.state.subCategory.copy(isError = !setState.subCategory.isValid()))
}
