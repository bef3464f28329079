/*
 * Callable that forwards a filter button's api name, filter type and category id to the view model
 * as a FilterByButton event.
 */
package com.dorverel.presentation.user_ui.presentation.category

/**
 * Triggers a filter action from a filter button.
 */
private class FilterButtonClicked(
    private val subCategoryVM: SubCategoryVM,
) : (String, String, Int) -> Unit {
    /**
     * The arguments keep their order in the event.
     */
    override fun invoke(apiName: String, filterType: String, categoryId: Int) =
        subCategoryVM.onEvent(
            event = CategoryEvent.FilterByButton(
                apiName,
                filterType,
                categoryId,
            ),
        )
}
