/*
 * Callable that turns a chosen sub-category id into a FilterByCategory event on the view model.
 */
package com.dorverel.presentation.user_ui.presentation.category

/**
 * Selects a category filter.
 */
private class CategoryFilterSelected(
    private val subCategoryVM: SubCategoryVM,
) : (Int) -> Unit {
    /**
     * The id is passed as subCategoryId.
     */
    override fun invoke(categoryId: Int) =
        subCategoryVM.onEvent(
            event = CategoryEvent.FilterByCategory(
                subCategoryId = categoryId,
            ),
        )
}
