/*
 * Adapts vm.onGetCategoriesSuccess into a callback that hands a loaded List<CategoryModel> to the
 * view model unchanged, including an empty list.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.domain.model.place.CategoryModel

private class AccountEditScreenVMGetCategories2(private val vm: AccountEditScreenVM):
  (List<CategoryModel>)->Unit {
  override operator fun invoke(data: List<CategoryModel>): Unit =vm.onGetCategoriesSuccess(data)
}
