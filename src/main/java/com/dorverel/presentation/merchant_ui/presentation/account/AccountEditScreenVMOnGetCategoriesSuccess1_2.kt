package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.domain.model.place.CategoryModel

private class AccountEditScreenVMOnGetCategoriesSuccess1_2(private val
    categories: List<CategoryModel>): Function1<CategoryModel?,Boolean> {
  /**
   * A subcategory is valid only when its parent is a loaded category.
   */
  override operator fun invoke(it: CategoryModel?): Boolean =
      categories.any { category -> category.id == it?.parentId }
}
