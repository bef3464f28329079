/*
 * Builds the state for a newly picked category: the value becomes the event's category, the
 * subcategory is cleared to null, and subCategories becomes the children of the loaded category
 * with the same id. first throws NoSuchElementException if vm.state.categories has no such id.
 * Category and subCategory are copied from vm.state, not from setState.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

internal class AccountEditScreenVMOnCategoryChange1_1(private val vm: AccountEditScreenVM,
    private val event: AccountEditScreenUiEvent.OnCategoryChange): Function1<AccountEditUIState,AccountEditUIState> {
  override operator fun
      invoke(setState: AccountEditUIState): AccountEditUIState = setState.copy(category =
      vm.state.category.copy(value = event.category), subCategory = vm.state.subCategory.copy(value
      = null),
      subCategories = vm.state.categories.first { it.id == event.category.id }.children
  )
}
