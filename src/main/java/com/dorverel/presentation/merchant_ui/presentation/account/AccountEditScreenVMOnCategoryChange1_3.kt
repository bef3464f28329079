/*
 * Sets only the category value to the event's category, copying the field from vm.state. The
 * subcategory and the subCategories list are left as they are in setState.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

private class AccountEditScreenVMOnCategoryChange1_3(private val vm: AccountEditScreenVM,
    private val event: AccountEditScreenUiEvent.OnCategoryChange): Function1<AccountEditUIState,AccountEditUIState> {
  override operator fun
      invoke(setState: AccountEditUIState): AccountEditUIState = setState.copy(category =
      vm.state.category.copy(value = event.category))
}
