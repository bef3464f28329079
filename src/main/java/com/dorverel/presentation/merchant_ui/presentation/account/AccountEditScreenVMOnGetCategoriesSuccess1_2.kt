/*
 * A standalone form of the subcategory check: true when the selection's parentId equals some
 * category's id. It is false for an empty list.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.domain.model.place.CategoryModel

private class AccountEditScreenVMOnGetCategoriesSuccess1_2(private val
    categories: List<CategoryModel>): Function1<CategoryModel?,Boolean> {
  override operator fun invoke(selected: CategoryModel?): Boolean =
      categories.any { category -> category.id == selected?.parentId }
}
