/*
 * Preselects the merchant's saved category by matching data.category against ids in
 * setState.categories, and fills subCategories with that category's children. If categories are
 * not loaded yet or none match, the value becomes null and subCategories becomes empty.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.domain.model.merchant.MerchantUserModel

internal class AccountEditScreenVMOnGetMerchantDataSuccess1(private val
    data: MerchantUserModel): Function1<AccountEditUIState,AccountEditUIState> {
  override operator fun invoke(setState: AccountEditUIState): AccountEditUIState = setState.copy(category =
      setState.category.copy(value =
      setState.categories.firstOrNull { category ->
      category.id == data.category }),
      subCategories = setState.categories.firstOrNull { category ->
      category.id == data.category }?.children ?: emptyList()
  )
}
