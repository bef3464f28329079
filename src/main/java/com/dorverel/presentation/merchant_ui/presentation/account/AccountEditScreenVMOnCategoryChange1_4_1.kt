/*
 * Sets the category and subcategory isError flags to the negation of isValid() on setState's
 * fields, copying the rest from vm.state. The code is the same as the OnCategoryChange1_2_1
 * mapper.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class AccountEditScreenVMOnCategoryChange1_4_1(private val vm: AccountEditScreenVM):
    Function1<AccountEditUIState,AccountEditUIState> {
  override operator fun
      invoke(setState: AccountEditUIState): AccountEditUIState = setState.copy(category =
      vm.state.category.copy(isError = !setState.category.isValid()), subCategory =
      vm.state.subCategory.copy(isError = !setState.subCategory.isValid()))
}
