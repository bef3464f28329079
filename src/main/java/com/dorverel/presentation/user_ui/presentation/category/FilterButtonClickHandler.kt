/*
 * Adapts a filter-button index into an UpdateFilterButton event sent to SubCategoryVM's onEvent.
 */
package com.dorverel.presentation.user_ui.presentation.category

internal class FilterButtonClickHandler(private val subCategoryVM: SubCategoryVM) :
    Function1<Int, Unit> {
    override fun invoke(filterButton: Int) {
        subCategoryVM.onEvent(CategoryEvent.UpdateFilterButton(filterButton))
    }
}
