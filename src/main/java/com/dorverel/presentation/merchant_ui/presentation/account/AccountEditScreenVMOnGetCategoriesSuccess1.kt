/*
 * Stores the loaded categories and installs validators that check selections against them.
 * subCategories is reset to an empty list until a category is chosen.
 */
package com.dorverel.presentation.merchant_ui.presentation.account

import com.dorverel.domain.model.place.CategoryModel

internal class AccountEditScreenVMOnGetCategoriesSuccess1(private val categories:
    List<CategoryModel>): Function1<AccountEditUIState,AccountEditUIState> {
  /**
   * A category is valid only if some loaded category has its id. A subcategory is valid only if
   * some loaded category's id equals its parentId.
   */
  override operator fun invoke(setState: AccountEditUIState): AccountEditUIState =
      setState.copy(category = setState.category.copy(validation = { val category =
      categories.any { category -> category.id == it?.id }
      category
    }
    ),
    subCategory = setState.subCategory.copy(validation = { val valid =
      categories.any { category -> category.id == it?.parentId }
      valid
    }
    ), categories = categories, subCategories = emptyList()
  )
}
