/*
 * A standalone form of the category check: true when any category in the list has the same id as
 * the selection. It is false for an empty list.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.domain.model.place.CategoryModel

private class AccountEditScreenVMOnGetCategoriesSuccess1_1(private val
    categories: List<CategoryModel>): Function1<CategoryModel?,Boolean> {
  override operator fun invoke(selected: CategoryModel?): Boolean =
      categories.any { category -> category.id == selected?.id }
}
